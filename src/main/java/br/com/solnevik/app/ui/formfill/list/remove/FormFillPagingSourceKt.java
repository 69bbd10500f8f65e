/*
 * Holds one public constant, a starting page index set to zero.
 */
package br.com.solnevik.app.ui.formfill.list.remove;

public final class FormFillPagingSourceKt {

    public static final int STARTING_PAGE_INDEX = 0;

}
