/*
 * Holds one field's data; the constructor values are read-only, while the three body properties
 * are mutable and set later. Only the constructor values count in equals, hashCode, toString and
 * copy.
 */
package br.com.solnevik.core.domain.mapper.model

import br.com.solnevik.core.domain.mapper.enums.FieldTypeEnum
import br.com.solnevik.core.domain.mapper.enums.PermissionLevelChangeValueEnum
import br.com.solnevik.core.domain.mapper.enums.PermissionLevelFirstValueEnum
import br.com.solnevik.core.domain.mapper.enums.UiFieldStatusEnum

data class FieldModel(
    val id: Int?,

    val remoteID: Int,

    val name: String,

    val position: Int,

    val fieldType: FieldTypeEnum,

    val removed: Boolean,

    val mandatory: Boolean,

    val cannotRepeat: Boolean,

    val permissionLevelFirstValue: PermissionLevelFirstValueEnum,

    val permissionLevelChangeValue: PermissionLevelChangeValueEnum,

    val formSectionID : Int
) {
    var isMuchFieldOptions: Boolean = false

    var uiStatus: UiFieldStatusEnum = UiFieldStatusEnum.FULL_ACCESS

    /**
     * copy() resets this, isMuchFieldOptions and uiStatus to their defaults, so set them again
     * after copying.
     */
    var fieldOptions: List<FieldOptionModel> = emptyList()
}
