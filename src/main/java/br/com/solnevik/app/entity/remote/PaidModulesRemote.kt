/*
 * Holds one paidModules flag, exposed to Java as a field through @JvmField.
 */
package br.com.solnevik.app.entity.remote

data class PaidModulesRemote(
    @JvmField val paidModules: Boolean
)
