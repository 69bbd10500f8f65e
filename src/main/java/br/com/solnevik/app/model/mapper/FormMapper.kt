/*
 * Turns downloaded form definitions into local Form entities, going down from form to sections,
 * fields and options. mapRemoteToApp and mapCloneRemoteToApp copy the same header values, and only
 * the cloned variant also maps an image. Network enum values are translated through explicit when
 * tables, and a null or unlisted value falls to a default instead of throwing: ANYONE for both
 * permission levels and UNSUPPORTED for field types. The class holds no state.
 */
package br.com.solnevik.app.model.mapper

import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.FieldOption
import br.com.jalvanex.formapp.entities.Form
import br.com.jalvanex.formapp.entities.FormImage
import br.com.jalvanex.formapp.entities.FormSection
import br.com.solnevik.app.enums.FieldTypeEnum
import br.com.solnevik.app.enums.PermissionLevelChangeValue
import br.com.solnevik.app.enums.PermissionLevelFirstValue
import br.com.solnevik.app.enums.StatusEntityEnum
import br.com.solnevik.remote.entity.form.NetworkField
import br.com.solnevik.remote.entity.form.NetworkFieldOption
import br.com.solnevik.remote.entity.form.NetworkFieldTypeEnum
import br.com.solnevik.remote.entity.form.NetworkForm
import br.com.solnevik.remote.entity.form.NetworkFormCloned
import br.com.solnevik.remote.entity.form.NetworkFormImage
import br.com.solnevik.remote.entity.form.NetworkFormSection
import br.com.solnevik.remote.enums.NetworkPermissionLevelChangeValue
import br.com.solnevik.remote.enums.NetworkPermissionLevelFirstValue

class FormMapper : ModelMapperFomRemote<NetworkForm, Form> {

    /**
     * Status is stored as the name string of the StatusEntityEnum that wrapper returns; formImage
     * is not assigned on this path.
     */
    override fun mapRemoteToApp(form: NetworkForm): Form {
        val newForm = Form().apply {
            remoteId = form.id
            remoteCreatedAt = form.createdAt
            remoteUpdatedAt = form.updatedAt
            remoteDeletedAt = form.deletedAt
            syncUUID = form.uuid
            name = form.name
            status = StatusEntityEnum.wrapper(form.status).name
            remoteAccountId = form.accountId
            cannotRepeatResource = form.cannotRepeatResource
            mandatoryResource = form.mandatoryResource

            formSections = mapRemoteFormSection(form.networkFormSections)
        }
        return newForm
    }

    /**
     * Differs from mapRemoteToApp only by also mapping the image.
     */
    fun mapCloneRemoteToApp(form: NetworkFormCloned): Form {
        val newForm = Form().apply {
            remoteId = form.id
            remoteCreatedAt = form.createdAt
            remoteUpdatedAt = form.updatedAt
            remoteDeletedAt = form.deletedAt
            syncUUID = form.uuid
            name = form.name
            status = StatusEntityEnum.wrapper(form.status).name
            remoteAccountId = form.accountId
            cannotRepeatResource = form.cannotRepeatResource
            mandatoryResource = form.mandatoryResource

            // With a null image, let is skipped and formImage is set to null.
            formImage = form.image?.let { mapRemoteImage(it) }
            formSections = mapRemoteFormSection(form.networkFormSections)
        }
        return newForm
    }

    /**
     * A null list gives an empty mutable list, never null; sections keep the network order, and
     * parent links stay as remoteParentId values without being resolved to objects.
     */
    fun mapRemoteFormSection(networkFormSections: List<NetworkFormSection>?): MutableList<FormSection> {
        val formSections = mutableListOf<FormSection>()
        networkFormSections?.forEach {
            // Inside apply, bare names such as remoteId and name refer to the new FormSection,
            // while it is still the network section from forEach.
            val formSection = FormSection().apply {
                remoteId = it.id
                name = it.name
                position = it.position
                remoteParentId = it.parentId
                hierarchyLevel = it.hierarchyLevel
                hierarchyFlatPosition = it.hierarchyFlatPosition
                removed = it.removed
                remoteCreatedAt = it.createdAt
                remoteUpdatedAt = it.updatedAt
                fields = mapRemoteFields(it.networkFields)
            }
            formSections.add(formSection)
        }
        return formSections
    }

    /**
     * Like the section mapping, a null list gives an empty list and the network order is kept; the
     * field type goes through setFieldType rather than a property assignment.
     */
    fun mapRemoteFields(networkFields: List<NetworkField>?): MutableList<Field> {
        val fields = mutableListOf<Field>()
        networkFields?.forEach {
            val remoteField = Field().apply {
                remoteId = it.id
                name = it.name
                setFieldType(fieldType(it.fieldType))
                position = it.position
                removed = it.removed
                mandatory = it.mandatory
                cannotRepeat = it.cannotRepeat
                permissionLevelFirstValue = permissionLevelFirstValue(it.permissionLevelFirstValue)
                permissionLevelChangeValue = permissionLevelChanceValue(it.permissionLevelChangeValue)
                // mapRemoteFieldOptions takes a non-null list, so unlike sections and fields this
                // level has no null-to-empty fallback.
                fieldOptions = mapRemoteFieldOptions(it.networkFieldOptions)
            }
            fields.add(remoteField);
        }
        return fields
    }

    fun mapRemoteFieldOptions(networkFieldOptions: List<NetworkFieldOption>): MutableList<FieldOption> {
        val fieldOptions = mutableListOf<FieldOption>()
        networkFieldOptions.forEach {
            val fieldOption = FieldOption().apply {
                remoteId = it.id
                name = it.name
            }
            fieldOptions.add(fieldOption)
        }
        return fieldOptions
    }

    /**
     * Four values map one to one; anything else, including null, becomes ANYONE, so a new network
     * level added without a branch here is read as ANYONE.
     */
    fun permissionLevelFirstValue(value: NetworkPermissionLevelFirstValue?): PermissionLevelFirstValue {
        return when (value) {
            NetworkPermissionLevelFirstValue.ADMIN -> PermissionLevelFirstValue.ADMIN
            NetworkPermissionLevelFirstValue.MANAGER -> PermissionLevelFirstValue.MANAGER
            NetworkPermissionLevelFirstValue.SUPERVISOR -> PermissionLevelFirstValue.SUPERVISOR
            NetworkPermissionLevelFirstValue.NO_ONE -> PermissionLevelFirstValue.NO_ONE
            else -> PermissionLevelFirstValue.ANYONE
        }
    }

    /**
     * Same rule as the first-value table: ADMIN, MANAGER, SUPERVISOR and NO_ONE map directly, and
     * null or any other value becomes ANYONE.
     */
    fun permissionLevelChanceValue(value: NetworkPermissionLevelChangeValue?): PermissionLevelChangeValue {
        return when (value) {
            NetworkPermissionLevelChangeValue.ADMIN -> PermissionLevelChangeValue.ADMIN
            NetworkPermissionLevelChangeValue.MANAGER -> PermissionLevelChangeValue.MANAGER
            NetworkPermissionLevelChangeValue.SUPERVISOR -> PermissionLevelChangeValue.SUPERVISOR
            NetworkPermissionLevelChangeValue.NO_ONE -> PermissionLevelChangeValue.NO_ONE
            else -> PermissionLevelChangeValue.ANYONE
        }
    }

    /**
     * Fifteen network types map by name; null or any unlisted type becomes UNSUPPORTED, so a new
     * network type needs its own branch here or its fields are marked UNSUPPORTED.
     */
    fun fieldType(value: NetworkFieldTypeEnum?): FieldTypeEnum {
        return when (value) {
            NetworkFieldTypeEnum.DATE -> FieldTypeEnum.DATE
            NetworkFieldTypeEnum.BARCODE -> FieldTypeEnum.BARCODE
            NetworkFieldTypeEnum.SIGNATURE -> FieldTypeEnum.SIGNATURE
            NetworkFieldTypeEnum.TEXT -> FieldTypeEnum.TEXT
            NetworkFieldTypeEnum.TIME -> FieldTypeEnum.TIME
            NetworkFieldTypeEnum.NUMBER -> FieldTypeEnum.NUMBER
            NetworkFieldTypeEnum.DATETIME -> FieldTypeEnum.DATETIME
            NetworkFieldTypeEnum.LOCATION -> FieldTypeEnum.LOCATION
            NetworkFieldTypeEnum.IMAGE -> FieldTypeEnum.IMAGE
            NetworkFieldTypeEnum.TEXT_LONG -> FieldTypeEnum.TEXT_LONG
            NetworkFieldTypeEnum.PART_SELECT -> FieldTypeEnum.PART_SELECT
            NetworkFieldTypeEnum.SERVICE_SELECT -> FieldTypeEnum.SERVICE_SELECT
            NetworkFieldTypeEnum.MULTI_SELECT -> FieldTypeEnum.MULTI_SELECT
            NetworkFieldTypeEnum.CHECKLIST_ITEM -> FieldTypeEnum.CHECKLIST_ITEM
            NetworkFieldTypeEnum.SINGLE_SELECT -> FieldTypeEnum.SINGLE_SELECT
            else -> FieldTypeEnum.UNSUPPORTED
        }

    }

    /**
     * Copies the four image variant values exactly as received.
     */
    fun mapRemoteImage(networkFormImage: NetworkFormImage): FormImage {
        val formImage = FormImage().apply {
            original = networkFormImage.original
            medium = networkFormImage.medium
            thumb = networkFormImage.thumb
            mini = networkFormImage.mini
        }
        return formImage
    }
}
