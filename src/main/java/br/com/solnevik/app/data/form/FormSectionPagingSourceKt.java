/*
 * Defines 0 as the starting page index for form section paging.
 */
package br.com.solnevik.app.data.form;

public final class FormSectionPagingSourceKt {
   public static final int STARTING_PAGE_INDEX = 0;
}
