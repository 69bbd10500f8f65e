/*
 * Turns a field definition received from the server into a FieldEntity for the local database. It
 * keeps the local id of an existing row, so saving the result updates that row instead of adding a
 * new one.
 */
package br.com.solnevik.sync.mapper.model

import br.com.solnevik.database.entities.FieldEntity
import br.com.solnevik.database.enums.LocalFieldTypeEnum
import br.com.solnevik.database.enums.LocalPermissionLevelChangeValueEnum
import br.com.solnevik.database.enums.LocalPermissionLevelFirstValueEnum
import br.com.solnevik.remote.entity.form.NetworkField
import br.com.solnevik.sync.mapper.enums.asLocalFieldType
import br.com.solnevik.sync.mapper.enums.asLocalPermissionLevelChangeValueEnum
import br.com.solnevik.sync.mapper.enums.asLocalPermissionLevelFirstValueEnum

object FieldMapper {

    fun mapperToLocal(
        entity: FieldEntity?,
        remote: NetworkField,
        formId: Int
    ): FieldEntity {
        // The enum-backed columns are never left null. A missing or unconvertible remote type
        // becomes UNSUPPORTED, and a missing permission level becomes ANYONE for both the first
        // value and the change value. The formId argument is stored as formSectionID.
        return FieldEntity(
            id = entity?.id,
            remoteID = remote.id,
            name = remote.name,
            position = remote.position,
            fieldType = remote.fieldType?.asLocalFieldType()
                ?: LocalFieldTypeEnum.UNSUPPORTED,
            removed = remote.removed,
            mandatory = remote.mandatory,
            cannotRepeat = remote.cannotRepeat,
            permissionLevelFirstValue =
            remote.permissionLevelFirstValue?.asLocalPermissionLevelFirstValueEnum()
                ?: LocalPermissionLevelFirstValueEnum.ANYONE,
            permissionLevelChangeValue =
            remote.permissionLevelChangeValue?.asLocalPermissionLevelChangeValueEnum()
                ?: LocalPermissionLevelChangeValueEnum.ANYONE,
            formSectionID = formId
        )
    }

}
