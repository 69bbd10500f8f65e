/*
 * Lists photo resolutions. Gson maps the snake_case JSON names to the constants, while UNDEFINED
 * keeps its own name.
 */
package br.com.jalvanex.formapp.entities;

import com.google.gson.annotations.SerializedName;

public enum PhotoResolution {
    @SerializedName("low_resolution") LOW_RESOLUTION,
    @SerializedName("medium_resolution") MEDIUM_RESOLUTION,
    @SerializedName("high_resolution") HIGH_RESOLUTION,
    UNDEFINED
}
