/*
 * Groups the inputs for creating an equipment item into one immutable value.
 */
package br.com.solnevik.app.model.ui

import br.com.jalvanex.formapp.entities.ResourcePlace

/**
 * parentPlace has no default, so callers must pass it, though it may be null.
 */
data class CreateEquipmentParams(
    val name: String,
    val brand: String,
    val details: String,
    val model: String,
    val serialNumber: String,
    val parentPlace: ResourcePlace?
)
