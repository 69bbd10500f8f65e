/*
 * Wraps a single name in a data class that implements Serializable.
 */
package br.com.solnevik.app.model.helper

import java.io.Serializable

data class HelperDuplicateFields(val name : String) : Serializable
