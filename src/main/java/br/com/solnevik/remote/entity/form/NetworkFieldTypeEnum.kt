package br.com.solnevik.remote.entity.form

import com.google.gson.annotations.SerializedName

/**
 * Field type in the field_type field. The constant names are the local ones, which are looked up
 * by name; a string not listed here parses to null.
 */
enum class NetworkFieldTypeEnum {
    @SerializedName("text") TEXT,
    @SerializedName("text_area") TEXT_LONG,
    @SerializedName("number") NUMBER,
    @SerializedName("single_select") SINGLE_SELECT,
    @SerializedName("multi_select") MULTI_SELECT,
    @SerializedName("image") IMAGE,
    @SerializedName("signature") SIGNATURE,
    @SerializedName("location") LOCATION,
    @SerializedName("date") DATE,
    @SerializedName("time") TIME,
    @SerializedName("datetime") DATETIME,
    @SerializedName("checklist_item") CHECKLIST_ITEM,
    @SerializedName("barcode") BARCODE,
    @SerializedName("parts_select") PART_SELECT,
    @SerializedName("services_select") SERVICE_SELECT
}
