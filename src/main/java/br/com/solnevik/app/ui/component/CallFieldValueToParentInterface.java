/*
 * Contract that a form field component uses to talk to its parent. The component reads the
 * account, work, form fill and field ids, the field name, the form fill model and the current
 * value. It reports edits back through updateFieldValue and checkCanEditField.
 */
package br.com.solnevik.app.ui.component;

import br.com.jalvanex.formapp.entities.FieldValue;
import br.com.solnevik.app.model.FormFillModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CallFieldValueToParentInterface {
   void checkCanEditField(boolean modified);

   int getAccountId();

   int getFieldId();

   @NotNull
   String getFieldName();

   @Nullable
   FormFillModel getFormFillModel();

   int getFormFillId();

   @Nullable
   FieldValue getFieldValue();

   int getWorkId();

   void updateFieldValue(@NotNull FieldValue newFieldValue, boolean fieldValueWasModified);
}
