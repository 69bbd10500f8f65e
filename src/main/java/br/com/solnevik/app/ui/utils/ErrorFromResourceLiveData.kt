/*
 * Holds an Int title and an Int message together as one data class value.
 */
package br.com.solnevik.app.ui.utils

data class ErrorFromResourceLiveData(val title: Int, val message: Int)
