/*
 * Callbacks an attachment component calls on its parent to mark its value as modified and to show
 * or hide the import loading state.
 */
package br.com.solnevik.app.ui.component.attachment;

public interface ParentAttachment {
   void setFieldValueWasModified();

   void showImportScreenLoading(boolean showLoad);
}
