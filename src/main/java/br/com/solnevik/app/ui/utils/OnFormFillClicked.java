/*
 * Callback contract, generic in the item type T, for cell selection, duplicate and export taps,
 * restart requests and showing errors by string resource ID.
 */
package br.com.solnevik.app.ui.utils;

public interface OnFormFillClicked<T> {
    void selectCell(T value);

    void askToRestartWork(int index, int formsCount, int workId);

    void tapDuplicate(T value);

    void tapExport(T value);

    void showErrorFromStringId(int cellId, int errorId);
}
