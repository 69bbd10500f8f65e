/*
 * Bundles the inputs for creating a customer into one immutable value, with latitude and longitude
 * kept as text.
 */
package br.com.solnevik.app.model.ui

import br.com.solnevik.app.enums.PersonTypeEnum

/**
 * If omitted, companyName and both registrations default to empty text, while the contact fields
 * default to null.
 */
data class CreateCustomerParams(
    val name: String,
    val details: String,
    val address: String,
    val latitude: String,
    val longitude: String,
    val companyName: String? = "",
    val documentNumber: String,
    val email: String,
    val phone: String,
    val municipalRegistration: String = "",
    val stateRegistration: String = "",
    val personType: PersonTypeEnum,
    val contactName: String? = null,
    val contactEmail: String? = null,
    val contactMobilePhone: String? = null
)
