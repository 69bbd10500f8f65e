/*
 * Holds one form section with Calendar timestamps, its form and parent section IDs, and hierarchy
 * level and flat position.
 */
package br.com.solnevik.core.domain.mapper.model

import java.util.Calendar

data class FormSectionModel(
    val id: Int?,
    val remoteID: Int?,
    val remoteCreatedAt: Calendar?,
    val remoteUpdatedAt: Calendar?,
    val remoteParentSectionID: Int?,
    val formID: Int?,
    val name: String?,
    val position: Int?,
    val removed: Boolean,
    val hierarchyLevel: Int?,
    val hierarchyFlatPosition: Int?
) {
    /**
     * These counters and the filled flag live outside the constructor, so equals, hashCode, copy
     * and toString ignore them.
     */
    var countFieldOnSection: Int = 0
    var countFieldValueOnSection: Int = 0
    var allMandatoryFieldWasFilled: Boolean = false
}
