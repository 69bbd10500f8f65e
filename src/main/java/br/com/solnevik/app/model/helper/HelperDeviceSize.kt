/*
 * Carries free space and total space as text, plus a usage percentage.
 */
package br.com.solnevik.app.model.helper

data class HelperDeviceSize(val freeSpaceHuman: String, val totalSpace: String, val percentUsage: Int)
