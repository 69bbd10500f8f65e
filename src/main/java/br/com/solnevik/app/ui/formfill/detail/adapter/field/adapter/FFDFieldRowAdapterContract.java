/*
 * Holds the data-source contract a field-row adapter uses to load a form fill, a work item and a
 * map of field values, each by remote id.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter.field.adapter;

import br.com.jalvanex.formapp.entities.FieldValue;
import br.com.jalvanex.formapp.entities.FormFill;
import br.com.jalvanex.formapp.entities.Work;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class FFDFieldRowAdapterContract {
    /**
     * Each method is a Kotlin suspend function as seen from Java: it takes a Continuation and
     * returns either the result or a suspension marker, which is why the return type is Object.
     */
    public interface DataSource {
        @Nullable
        Object fetchFormFill(int remoteId, @NotNull Continuation<? super FormFill> continuation);
        @Nullable
        Object fetchWork(int remoteId, @NotNull Continuation<? super Work> continuation);
        @Nullable
        Object fetchFieldValue(int remoteId, @NotNull Continuation<? super HashMap<String, FieldValue>> continuation);
    }
}
