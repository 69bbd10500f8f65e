/*
 * Pairs a GPS UI status with mutable error and location fields; only uiStatus counts in equals.
 */
package br.com.solnevik.app.entity.event

import br.com.solnevik.app.enums.UiStatus

data class GpsEvent(
    val uiStatus: UiStatus
){
    var msgError: String? = null
    var longitude: Double? = null
    var latitude: Double? = null
    var accuracy: Float? = null
}
