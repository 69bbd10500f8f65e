/*
 * Serializes a work sender object into one JSON object for Gson, mapping each field to a
 * snake_case key. Keys whose values are null are left out, with two exceptions. account_id and
 * form_id are written whenever an object is present, and start_time and end_time are always
 * written, as null when absent. All date fields share one pattern, and the member-id and ticket
 * lists are inserted as raw JSON from a separate default Gson. The caller's null-writing setting
 * is switched on only for the last two keys and is put back afterwards.
 */
package br.com.solnevik.remote.factory.typeadapter;

import br.com.solnevik.remote.entity.work.NetworkWorkSender;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import org.jetbrains.annotations.Nullable;

public final class NetworkWorkSenderTypeAdapter extends TypeAdapter<NetworkWorkSender> {

    @Override
    public void write(@Nullable JsonWriter jsonWriter, @Nullable NetworkWorkSender entity) throws IOException {
        if (jsonWriter != null) {
            // A new formatter is made on each write call, so no SimpleDateFormat instance is
            // shared between calls. Output has millisecond precision and a numeric offset with no
            // colon, such as +0000, in the JVM default time zone.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

            // With a null entity only the two unconditional keys remain, so the output is
            // {"start_time":null,"end_time":null}.
            jsonWriter.beginObject();
            if (entity != null && entity.getId() != null) {
                jsonWriter.name("id");
                jsonWriter.value(entity.getId());
            }

            // Each timestamp below is written as a string in the pattern above, never as a number.
            if (entity != null && entity.getCreatedAt() != null) {
                jsonWriter.name("created_at");
                jsonWriter.value(dateFormat.format(entity.getCreatedAt()));
            }

            if (entity != null && entity.getDeletedAt() != null) {
                jsonWriter.name("deleted_at");
                jsonWriter.value(dateFormat.format(entity.getDeletedAt()));
            }

            if (entity != null && entity.getDeviceCreatedAt() != null) {
                jsonWriter.name("device_created_at");
                jsonWriter.value(dateFormat.format(entity.getDeviceCreatedAt()));
            }

            if (entity != null && entity.getDeviceUpdatedAt() != null) {
                jsonWriter.name("device_updated_at");
                jsonWriter.value(dateFormat.format(entity.getDeviceUpdatedAt()));
            }

            if (entity != null && entity.getDeviceUpdatedStatusToStartedAt() != null) {
                jsonWriter.name("device_updated_status_to_started_at");
                jsonWriter.value(dateFormat.format(entity.getDeviceUpdatedStatusToStartedAt()));
            }

            if (entity != null && entity.getDeviceUpdatedStatusToFinishedAt() != null) {
                jsonWriter.name("device_updated_status_to_finished_at");
                jsonWriter.value(dateFormat.format(entity.getDeviceUpdatedStatusToFinishedAt()));
            }

            if (entity != null && entity.getDeviceUpdatedStatusToCanceledAt() != null) {
                jsonWriter.name("device_updated_status_to_canceled_at");
                jsonWriter.value(dateFormat.format(entity.getDeviceUpdatedStatusToCanceledAt()));
            }

            if (entity != null && entity.getLocalDeletedAt() != null) {
                jsonWriter.name("local_deleted_at");
                jsonWriter.value(dateFormat.format(entity.getLocalDeletedAt()));
            }

            // account_id and form_id have no null check on the value, so they are written for
            // every non-null entity.
            if (entity != null) {
                jsonWriter.name("account_id");
                jsonWriter.value(entity.getAccountId());
            }

            if (entity != null) {
                jsonWriter.name("form_id");
                jsonWriter.value(entity.getFormId());
            }

            // From here on, each string or id is written only when non-null. The getter's return
            // type decides which JsonWriter.value overload is used.
            if (entity != null && entity.getProjectId() != null) {
                jsonWriter.name("project_id");
                jsonWriter.value(entity.getProjectId());
            }

            if (entity != null && entity.getStatus() != null) {
                jsonWriter.name("status");
                jsonWriter.value(entity.getStatus());
            }

            if (entity != null && entity.getUuid() != null) {
                jsonWriter.name("uuid");
                jsonWriter.value(entity.getUuid());
            }

            if (entity != null && entity.getTitle() != null) {
                jsonWriter.name("title");
                jsonWriter.value(entity.getTitle());
            }

            if (entity != null && entity.getWorkType() != null) {
                jsonWriter.name("work_type");
                jsonWriter.value(entity.getWorkType());
            }

            if (entity != null && entity.getDetails() != null) {
                jsonWriter.name("details");
                jsonWriter.value(entity.getDetails());
            }

            if (entity != null && entity.getAccountMemberIds() != null) {
                jsonWriter.name("account_member_ids");
                // Serialized by a new default Gson and inserted as raw JSON, so type adapters or
                // settings registered on the outer Gson are not applied to the ids.
                jsonWriter.jsonValue(new Gson().toJson(entity.getAccountMemberIds()));
            }

            if (entity != null && entity.getResourcePlaceId() != null) {
                jsonWriter.name("resource_place_id");
                jsonWriter.value(entity.getResourcePlaceId());
            }

            if (entity != null && entity.getFillsGoal() != null) {
                jsonWriter.name("fills_goal");
                jsonWriter.value(entity.getFillsGoal());
            }

            if (entity != null && entity.getFillsCount() != null) {
                jsonWriter.name("fills_count");
                jsonWriter.value(entity.getFillsCount());
            }

            if (entity != null && entity.getWorkFinishOptionId() != null) {
                jsonWriter.name("work_finish_option_id");
                jsonWriter.value(entity.getWorkFinishOptionId());
            }

            if (entity != null && entity.getContactName() != null) {
                jsonWriter.name("contact_name");
                jsonWriter.value(entity.getContactName());
            }

            if (entity != null && entity.getContactMobilePhone() != null) {
                jsonWriter.name("contact_mobile_phone");
                jsonWriter.value(entity.getContactMobilePhone());
            }

            if (entity != null && entity.getContactEmail() != null) {
                jsonWriter.name("contact_email");
                jsonWriter.value(entity.getContactEmail());
            }

            // Checked for null before booleanValue unboxes it, so a missing flag omits the key
            // instead of throwing.
            if (entity != null && entity.getAllowNotification() != null) {
                jsonWriter.name("allow_notification");
                jsonWriter.value(entity.getAllowNotification().booleanValue());
            }

            // Every ticket is sent as an array. The list is serialized by a fresh default Gson and
            // inserted as raw JSON, so an empty list gives an empty array.
            if (entity != null && entity.getTicketId() != null) {
                jsonWriter.name("ticket_ids");
                jsonWriter.jsonValue(new Gson().toJson(entity.getTicketId()));
            }

            // start_time and end_time are sent even when null
            boolean serializeNulls = jsonWriter.getSerializeNulls();
            // Enabled before the names are written so that nullValue emits an explicit null
            // instead of dropping the key. The previous setting is restored afterwards.
            jsonWriter.setSerializeNulls(true);
            // The finally block restores the writer's setting even if formatting or writing either
            // time field throws. This keeps the caller's writer from being left emitting nulls.
            try {
                jsonWriter.name("start_time");
                // Worked case: an entity with a start time but no end time gives "start_time" with
                // a formatted string and "end_time":null.
                if (entity != null && entity.getStartTime() != null) {
                    jsonWriter.value(dateFormat.format(entity.getStartTime()));
                } else {
                    jsonWriter.nullValue();
                }

                // Both names are written while nulls are enabled. Moving either one outside the
                // try would let nullValue drop that key when the caller's writer skips nulls.
                jsonWriter.name("end_time");
                if (entity != null && entity.getEndTime() != null) {
                    jsonWriter.value(dateFormat.format(entity.getEndTime()));
                } else {
                    jsonWriter.nullValue();
                }
            } finally {
                jsonWriter.setSerializeNulls(serializeNulls);
            }
            jsonWriter.endObject();
        }
    }

    @Nullable
    @Override
    public NetworkWorkSender read(@Nullable JsonReader jsonReader) throws IOException {
        return null;
    }

}
