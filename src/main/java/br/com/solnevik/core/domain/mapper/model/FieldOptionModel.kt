/*
 * Immutable option record whose equality compares all four values.
 */
package br.com.solnevik.core.domain.mapper.model

data class FieldOptionModel(
    val id: Int,

    val remoteID: Int,

    val name: String,

    val fieldID: Int
)
