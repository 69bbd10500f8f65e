/*
 * Recentres the map on a point at zoom level 15 after clearing every existing marker and overlay,
 * adding the given marker first when one is passed.
 */
package br.com.solnevik.app.util

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

fun GoogleMap.moveCameraStreetZoom(latLng: LatLng, options: MarkerOptions? = null) {
    this.clear()
    if (options != null) {
        this.addMarker(options)
    }
    this.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
}
