package br.com.solnevik.app.model.ui

import br.com.jalvanex.formapp.entities.ResourcePlace

/**
 * What the create place screen collects. parentPlace is null for a place that belongs to no other
 * place.
 */
data class CreatePlaceParams(
    val name: String,
    val details: String,
    val address: String,
    val latitude: String,
    val longitude: String,
    val parentPlace: ResourcePlace?
)
