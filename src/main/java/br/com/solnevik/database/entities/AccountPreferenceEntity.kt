/*
 * Defines the Room table "account_preferences" as one immutable data class, with each constructor
 * parameter mapped to a column. Most columns are Boolean switches that allow or forbid member
 * actions, or that turn geotagging and photo stamping on or off. The rest are two integer location
 * accuracy settings and two enum columns for photo stamping and resolution. The Kotlin constructor
 * declares no default values, so any code that builds an instance must pass every field. The
 * @JvmField annotations expose each value as a plain Java field rather than through a getter.
 */
package br.com.solnevik.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import br.com.solnevik.database.enums.LocalPhotoResolutionEnum
import br.com.solnevik.database.enums.LocalPhotoStampModeEnum

/**
 * Room stores each Boolean as an INTEGER, so the defaultValue strings "1" and "0" mean true and
 * false in the schema. These defaults are SQL column defaults, not Kotlin defaults, so they only
 * apply when a row is written without that column. Because id is a nullable Int with autoGenerate,
 * inserting an entity whose id is null lets SQLite assign the next key. For example, inserting
 * with id = null into an empty table usually yields id 1 when the row is read back.
 */
@Entity(tableName = "account_preferences")
data class AccountPreferenceEntity(
    @PrimaryKey(autoGenerate = true)
    @JvmField val id: Int?,

    @ColumnInfo(
        name = "allowMemberExport",
        defaultValue = "1"
    )
    @JvmField val allowMemberExport: Boolean,

    @ColumnInfo(
        name = "allowMemberChangeWorkStatus",
        defaultValue = "1"
    )
    @JvmField val allowMemberChangeWorkStatus: Boolean,

    @ColumnInfo(
        name = "allowMemberDuplicateFormFill",
        defaultValue = "1"
    )
    @JvmField val allowMemberDuplicateFormFill: Boolean,

    @ColumnInfo(
        name = "allowMemberCreateWork",
        defaultValue = "1"
    )
    @JvmField val allowMemberCreateWork: Boolean,

    @ColumnInfo(
        name = "allowMemberDeleteWork",
        defaultValue = "0"
    )
    @JvmField val allowMemberDeleteWork: Boolean,

    @ColumnInfo(
        name = "allowMemberImportPhotosFromGallery",
        defaultValue = "1"
    )
    @JvmField val allowMemberImportPhotosFromGallery: Boolean,

    @ColumnInfo(
        name = "allowMemberCreateResourcePlace",
        defaultValue = "1"
    )
    @JvmField val allowMemberCreateResourcePlace: Boolean,

    @ColumnInfo(
        name = "allowWorkAssigneesWithNoResourcePlaceAccess",
        defaultValue = "1"
    )
    @JvmField val allowWorkAssigneesWithNoResourcePlaceAccess: Boolean,

    @ColumnInfo(
        name = "allowSaveFormFillWithBlankMandatoryFields",
        defaultValue = "1"
    )
    @JvmField val allowSaveFormFillWithBlankMandatoryFields: Boolean,

    @ColumnInfo(
        name = "enableGeotaggingAttachments",
        defaultValue = "0"
    )
    @JvmField val enableGeotaggingAttachments: Boolean,

    @ColumnInfo(
        name = "enablePhotoStamp",
        defaultValue = "0"
    )
    @JvmField val enablePhotoStamp: Boolean,

    @ColumnInfo(
        name = "allowMembersToChangeWorkAccountMembers",
        defaultValue = "0"
    )
    @JvmField val allowMembersToChangeWorkAccountMembers: Boolean,

    @ColumnInfo(
        name = "allowMemberToChangePartsAndServices",
        defaultValue = "1"
    )
    @JvmField val allowMemberToChangePartsAndServices: Boolean,

    @ColumnInfo(
        name = "allowEditSignedFormFills",
        defaultValue = "1"
    )
    @JvmField val allowEditSignedFormFills: Boolean,

    @ColumnInfo(
        name = "locationAccuracyTime",
        defaultValue = "15"
    )
    @JvmField val locationAccuracyTime: Int,

    @ColumnInfo(
        name = "locationAccuracyDistance",
        defaultValue = "100"
    )
    @JvmField val locationAccuracyDistance: Int,

    @ColumnInfo(
        name = "photoStampMode",
        defaultValue = "UNDEFINED"
    )
    @JvmField val photoStampMode: LocalPhotoStampModeEnum,

    @ColumnInfo(
        name = "photoResolution",
        defaultValue = "UNDEFINED"
    )
    @JvmField val photoResolution: LocalPhotoResolutionEnum,

    @ColumnInfo(
        name = "allowFinishWorkWithoutFormFill",
        defaultValue = "1"
    )
    @JvmField val allowFinishWorkWithoutFormFill: Boolean
)
