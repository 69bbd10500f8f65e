/*
 * Contract each field row implements so an adapter can fill it from a Field, an optional
 * FieldValue that may be null, and an int.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter.field.row;

import br.com.jalvanex.formapp.entities.Field;
import br.com.jalvanex.formapp.entities.FieldValue;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FFDRowBaseInterface {
    void bind(@NotNull Field field, @Nullable FieldValue fieldValue, int value);
}
