/*
 * Serializes a form-fill sender object into one JSON object for Gson, writing each field under a
 * snake_case key. Most keys are left out when their value is null. removed, is_valid and work_id
 * are written whenever an object is present, and resource_id is always written, as null if absent.
 * All dates share one pattern, and the field values are inserted as raw JSON produced by a
 * separate Gson.
 */
package br.com.solnevik.remote.factory.typeadapter;

import br.com.solnevik.remote.entity.formfill.sender.NetworkFormFillSender;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import org.jetbrains.annotations.Nullable;

public final class NetworkFormFillReceiverTypeAdapter extends TypeAdapter<NetworkFormFillSender> {

    @Override
    public void write(@Nullable JsonWriter jsonWriter, @Nullable NetworkFormFillSender entity) throws IOException {
        if (jsonWriter != null) {
            // A new formatter is made on each write call, so no SimpleDateFormat instance is
            // shared between calls. Output has millisecond precision and a numeric offset with no
            // colon, such as +0000, in the JVM default time zone.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

            // With a null entity every conditional block is skipped, so the output is
            // {"resource_id":null}.
            jsonWriter.beginObject();
            if (entity != null && entity.getId() != null) {
                jsonWriter.name("id");
                jsonWriter.value(entity.getId());
            }

            if (entity != null && entity.getTitle() != null) {
                jsonWriter.name("title");
                jsonWriter.value(entity.getTitle());
            }

            // removed, is_valid and work_id have no check on the value itself, so they appear for
            // every non-null entity.
            if (entity != null) {
                jsonWriter.name("removed");
                jsonWriter.value(entity.getRemoved());
            }

            if (entity != null && entity.getUuid() != null) {
                jsonWriter.name("uuid");
                jsonWriter.value(entity.getUuid());
            }

            if (entity != null && entity.getDocumentNumber() != null) {
                jsonWriter.name("document_number");
                jsonWriter.value(entity.getDocumentNumber());
            }

            if (entity != null) {
                jsonWriter.name("is_valid");
                jsonWriter.value(entity.isValid());
            }

            if (entity != null) {
                jsonWriter.name("work_id");
                jsonWriter.value(entity.getWorkId());
            }

            // Each timestamp is written as a formatted string, never as a number.
            if (entity != null && entity.getDeviceCreatedAt() != null) {
                jsonWriter.name("device_created_at");
                jsonWriter.value(dateFormat.format(entity.getDeviceCreatedAt()));
            }

            if (entity != null && entity.getDeviceUpdatedAt() != null) {
                jsonWriter.name("device_updated_at");
                jsonWriter.value(dateFormat.format(entity.getDeviceUpdatedAt()));
            }

            if (entity != null && entity.getCreatedByID() != null) {
                jsonWriter.name("created_by_id");
                jsonWriter.value(entity.getCreatedByID());
            }

            if (entity != null && entity.getUpdatedByID() != null) {
                jsonWriter.name("updated_by_id");
                jsonWriter.value(entity.getUpdatedByID());
            }

            if (entity != null && entity.getCreatedAt() != null) {
                jsonWriter.name("created_at");
                jsonWriter.value(dateFormat.format(entity.getCreatedAt()));
            }

            if (entity != null && entity.getUpdatedAt() != null) {
                jsonWriter.name("updated_at");
                jsonWriter.value(dateFormat.format(entity.getUpdatedAt()));
            }

            if (entity != null && entity.getFieldValues() != null) {
                jsonWriter.name("field_values_attributes");
                // Serialized by a new default Gson and spliced in as raw JSON, so type adapters or
                // settings registered on the outer Gson do not apply to the field values.
                jsonWriter.jsonValue(new Gson().toJson(entity.getFieldValues()));
            }

            // resource_id is sent even when null
            boolean serializeNulls = jsonWriter.getSerializeNulls();
            // Turned on before the name is written. Otherwise nullValue would drop the name,
            // and resource_id would be missing rather than null. The writer's setting is restored
            // afterwards.
            jsonWriter.setSerializeNulls(true);
            jsonWriter.name("resource_id");
            // A present resourceId is written as is; a missing entity and a missing id both give
            // an explicit null.
            if (entity != null && entity.getResourceId() != null) {
                jsonWriter.value(entity.getResourceId());
            } else {
                jsonWriter.nullValue();
            }
            jsonWriter.setSerializeNulls(serializeNulls);
            jsonWriter.endObject();
        }
    }

    @Nullable
    @Override
    public NetworkFormFillSender read(@Nullable JsonReader jsonReader) throws IOException {
        return null;
    }

}
