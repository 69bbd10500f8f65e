package br.com.solnevik.app.entity.remote

import br.com.solnevik.app.enums.ExportMethod

/**
 * Ties an account and export profile to a delivery method and filter.
 */
data class ExportRequest(
    val remoteAccountId: Int,
    val remoteExportProfileId: Int,
    val method: ExportMethod,
    val filter: ExportFilter,
    val sendToEmail: String? = null // SE FOR ENVIAR EMAIL, PREENCHER AQUI
)
