package br.com.solnevik.database.converts

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter

import br.com.solnevik.database.enums.LocalAttachmentSourceEnum
import br.com.solnevik.database.enums.LocalCustomerPlaceResourceTypeEnum
import br.com.solnevik.database.enums.LocalFieldTypeEnum
import br.com.solnevik.database.enums.LocalMemberRoleEnum
import br.com.solnevik.database.enums.LocalPermissionLevelChangeValueEnum
import br.com.solnevik.database.enums.LocalPermissionLevelFirstValueEnum
import br.com.solnevik.database.enums.LocalPersonTypeEnum
import br.com.solnevik.database.enums.LocalPhotoResolutionEnum
import br.com.solnevik.database.enums.LocalPhotoStampModeEnum
import br.com.solnevik.database.enums.LocalStatusEntityEnum
import br.com.solnevik.database.enums.LocalStorageTypeEnum
import br.com.solnevik.database.enums.LocalSyncStatusEnum
import br.com.solnevik.database.enums.LocalWorkStatusEnum
import br.com.solnevik.database.enums.LocalWorkTypeEnum

import java.math.BigDecimal

/**
 * Room does not create this class itself: an instance must be passed to the database builder
 * through addTypeConverter, or Room throws when the database opens.
 */
@ProvidedTypeConverter
class Converters {
    // Converte String em BigDecimal
    @TypeConverter
    fun toBigDecimal(s: String?): BigDecimal? {
        // The literal text "null" is also read as no value. Any other text that is not a number
        // makes the BigDecimal constructor throw NumberFormatException.
        if(s == null || s == "null") return null
        return BigDecimal(s)
    }

    // Converte BigDecimal em String para armazenamento
    @TypeConverter
    fun fromBigDecimal(decimal: BigDecimal?): String? {
        // toString keeps the scale, so "1.50" is read back as 1.50, not 1.5. It may use exponent
        // form such as "1E+3", which the String constructor parses back to the same value.
        return decimal?.toString()
    }

    // Converte String em PersonTypeEnum
    @TypeConverter
    fun toPersonTypeEnum(s: String?): LocalPersonTypeEnum? {
        // Accepts null, unlike the other enum readers. What the mapper returns for null or unknown
        // text is decided by LocalPersonTypeEnum.mapper.
        return LocalPersonTypeEnum.mapper(s)
    }

    // Converte enum PersonTypeEnum para String para armazenamento
    @TypeConverter
    fun fromPersonTypeEnum(lpte: LocalPersonTypeEnum?): String? {
        // A null enum is stored as a null column.
        return lpte?.name
    }

    // Converte String em LocalSyncStatusEnum
    @TypeConverter
    fun toSyncStatusEnum(value: String): LocalSyncStatusEnum {
        // Room also runs these converters on query arguments, so every syncStatus filter in the
        // DAOs compares against this same name text.
        return LocalSyncStatusEnum.mapper(value)
    }

    // Converte LocalSyncStatusEnum em String para armazenamento
    @TypeConverter
    fun fromSyncStatusEnum(value: LocalSyncStatusEnum): String {
        // The constant's name is what gets stored. Renaming a constant changes the text of new
        // rows, while rows already written keep the old name and depend on the mapper to read it.
        return value.name
    }

    // Converte String em PhotoResolutionEnum
    @TypeConverter
    fun toPhotoResolutionEnum(value: String): LocalPhotoResolutionEnum {
        return LocalPhotoResolutionEnum.mapper(value)
    }

    // Converte PhotoResolutionEnum em String para armazenamento
    @TypeConverter
    fun fromPhotoResolutionEnum(value: LocalPhotoResolutionEnum): String {
        return value.name
    }

    // Converte String em LocalAttachmentSourceEnum
    @TypeConverter
    fun toAttachmentSourceEnum(value: String): LocalAttachmentSourceEnum {
        return LocalAttachmentSourceEnum.mapper(value)
    }

    // Converte LocalAttachmentSourceEnum em String para armazenamento
    @TypeConverter
    fun fromAttachmentSourceEnum(value: LocalAttachmentSourceEnum): String {
        return value.name
    }

    // Converte String em StorageTypeEnum
    @TypeConverter
    fun toStorageTypeEnum(value: String): LocalStorageTypeEnum {
        return LocalStorageTypeEnum.mapper(value)
    }

    // Converte StorageTypeEnum em String para armazenamento
    @TypeConverter
    fun fromStorageTypeEnum(value: LocalStorageTypeEnum): String {
        return value.name
    }

    // Converte String em WorkTypeEnum
    @TypeConverter
    fun toWorkTypeEnum(value: String): LocalWorkTypeEnum {
        return LocalWorkTypeEnum.mapper(value)
    }

    // Converte WorkTypeEnum em String para armazenamento
    @TypeConverter
    fun fromWorkTypeEnum(value: LocalWorkTypeEnum): String {
        return value.name
    }

    // Converte String em WorkStatusEnum
    @TypeConverter
    fun toWorkStatusEnum(value: String): LocalWorkStatusEnum {
        return LocalWorkStatusEnum.mapper(value)
    }

    // Converte WorkStatusEnum em String para armazenamento
    @TypeConverter
    fun fromWorkStatusEnum(value: LocalWorkStatusEnum): String {
        return value.name
    }

    // Converte String em StatusEnum
    @TypeConverter
    fun toStatusEnum(value: String): LocalStatusEntityEnum {
        return LocalStatusEntityEnum.mapper(value)
    }

    // Converte StatusEnum em String para armazenamento
    @TypeConverter
    fun fromStatusEnum(value: LocalStatusEntityEnum): String {
        return value.name
    }
    // Converte String em PermissionLevelFirstValueEnum
    @TypeConverter
    fun toPermissionLevelFirstValueEnum(value: String): LocalPermissionLevelFirstValueEnum {
        return LocalPermissionLevelFirstValueEnum.mapper(value)
    }

    // Converte PermissionLevelFirstValueEnum em String para armazenamento
    @TypeConverter
    fun fromPermissionLevelFirstValueEnum(value: LocalPermissionLevelFirstValueEnum): String {
        return value.name
    }

    // Converte String em PermissionLevelChangeValueEnum
    @TypeConverter
    fun toPermissionLevelChangeValueEnum(value: String): LocalPermissionLevelChangeValueEnum {
        return LocalPermissionLevelChangeValueEnum.mapper(value)
    }

    // Converte PermissionLevelChangeValueEnum em String para armazenamento
    @TypeConverter
    fun fromPermissionLevelChangeValueEnum(value: LocalPermissionLevelChangeValueEnum): String {
        return value.name
    }

    // Converte String em MemberRoleEnum
    @TypeConverter
    fun toMemberRoleEnum(value: String): LocalMemberRoleEnum {
        return LocalMemberRoleEnum.mapper(value)
    }

    // Converte MemberRoleEnum em String para armazenamento
    @TypeConverter
    fun fromMemberRoleEnum(value: LocalMemberRoleEnum): String {
        return value.name
    }

    // Converte String em FieldTypeEnum
    @TypeConverter
    fun toFieldTypeEnum(value: String): LocalFieldTypeEnum {
        return LocalFieldTypeEnum.mapper(value)
    }

    // Converte FieldTypeEnum em String para armazenamento
    @TypeConverter
    fun fromFieldTypeEnum(value: LocalFieldTypeEnum): String {
        return value.name
    }

    // Converte String em PhotoStampModeEnum
    @TypeConverter
    fun toPhotoStampModeEnum(value: String): LocalPhotoStampModeEnum {
        return LocalPhotoStampModeEnum.mapper(value)
    }

    // Converte PhotoStampModeEnum em String para armazenamento
    @TypeConverter
    fun fromPhotoStampModeEnum(value: LocalPhotoStampModeEnum): String {
        return value.name
    }

    // Converte String em CustomerPlaceResourceTypeEnum
    @TypeConverter
    fun toCustomerPlaceResourceTypeEnum(value: String): LocalCustomerPlaceResourceTypeEnum {
        return LocalCustomerPlaceResourceTypeEnum.mapper(value)
    }

    // Converte CustomerPlaceResourceTypeEnum em String para armazenamento
    @TypeConverter
    fun fromCustomerPlaceResourceTypeEnum(value: LocalCustomerPlaceResourceTypeEnum): String {
        return value.name
    }
}
