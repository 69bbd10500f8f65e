/*
 * Defines 0 as the starting page index for work paging.
 */
package br.com.solnevik.app.data.work;

public final class WorkPagingSourceKt {
   public static final int STARTING_PAGE_INDEX = 0;
}
