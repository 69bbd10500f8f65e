package br.com.solnevik.remote.factory.entity

/**
 * Values of the X-Auth-Token, X-Auth-Login and X-Auth-Register headers of an authenticated
 * request. register is the device installation id.
 */
class CustomHeaders(
    val token: String,
    val email: String,
    deviceId: String
) {
    val register: String = deviceId
}
