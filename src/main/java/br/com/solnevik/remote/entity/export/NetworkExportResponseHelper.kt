/*
 * Result of a download-and-save step: a success flag plus an optional saved file path and error
 * text.
 */
package br.com.solnevik.remote.entity.export

import java.io.Serializable

data class NetworkExportResponseHelper(
    val successDownloadAndSave: Boolean,
    val pathFile: String? = null,
    val error: String? = null,
    ) : Serializable
