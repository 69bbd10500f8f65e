/*
 * Callback contract, generic in the item type T, for fill, finish, restart, export and selection
 * actions on an item.
 */
package br.com.solnevik.app.ui.utils;

public interface OnWorkItemClicked<T> {
    void tapFill(T value);

    void tapFinish(T value);

    void tapRestart(T value);

    void selectCell(T value);

    void tapExportWork(T value);
}
