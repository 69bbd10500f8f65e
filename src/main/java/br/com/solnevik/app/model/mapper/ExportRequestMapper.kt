/*
 * Converts a local export request and its filter into the network request shape, copying fields
 * one to one.
 */
package br.com.solnevik.app.model.mapper

import br.com.solnevik.app.entity.remote.ExportFilter
import br.com.solnevik.app.entity.remote.ExportRequest
import br.com.solnevik.remote.entity.export.request.NetworkExportFilter
import br.com.solnevik.remote.entity.export.request.NetworkExportRequest

object ExportRequestMapper {

    fun filterLocalToRemote(filter: ExportFilter): NetworkExportFilter {
        return NetworkExportFilter(
                formFillIds = filter.formFillIds,
                workIds = filter.workIds,
                rangeTime = filter.rangeTime
        )
    }

    /**
     * The method enum is reduced to its method property, and the filter goes through
     * filterLocalToRemote so both carry the same ids and time range.
     */
    fun localToRemote(local: ExportRequest): NetworkExportRequest {
        return NetworkExportRequest(
                remoteAccountId = local.remoteAccountId,
                remoteExportProfileId = local.remoteExportProfileId,
                method = local.method.method,
                filter = filterLocalToRemote(local.filter),
                sendToEmail = local.sendToEmail
        )
    }
}
