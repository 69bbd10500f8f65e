/*
 * Holds a fill count with an optional goal and percent, both null by default.
 */
package br.com.solnevik.app.model.helper

data class HelperFillOrFillGoalToShow (
    val quantityFill : Int,
    val fillGoal : Int? = null,
    val percent : Int? = null)
