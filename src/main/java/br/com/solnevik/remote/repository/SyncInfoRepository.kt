package br.com.solnevik.remote.repository

import br.com.solnevik.remote.PayloadRemote
import br.com.solnevik.remote.dao.SyncRepositoryDao
import br.com.solnevik.remote.entity.syncinfo.NetworkSyncInfo
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.remote.utils.CatchMessageError
import java.io.IOException

class SyncInfoRepository(val service: PayloadRemote<SyncRepositoryDao>) {

    /**
     * Blocking call. The sync info goes wrapped under the "sync_info" key; the reply body is
     * discarded, so only the status is reported.
     */
    @Throws(IOException::class)
    fun create(syncInfo: NetworkSyncInfo): BaseResultResponse<Any?> {
        val body = HashMap<String, NetworkSyncInfo>().apply { put("sync_info", syncInfo) }
        val response = service.remoteService.createSync(body).execute()

        if (response.isSuccessful) {
            return BaseResultResponse(null, true)
        }
        val msg = CatchMessageError.parseError(response.errorBody()?.string() ?: "")
        return BaseResultResponse(null, false, msg)
    }
}
