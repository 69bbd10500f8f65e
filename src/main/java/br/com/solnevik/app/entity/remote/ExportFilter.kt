/*
 * Export criteria: form fill ids, work ids and a time range string.
 */
package br.com.solnevik.app.entity.remote

data class ExportFilter(
    val formFillIds: List<Int>,
    val workIds: List<Int>,
    val rangeTime: String
)
