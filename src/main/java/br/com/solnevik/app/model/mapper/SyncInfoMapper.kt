package br.com.solnevik.app.model.mapper

import br.com.jalvanex.formapp.sync.SyncInfo
import br.com.solnevik.remote.entity.syncinfo.NetworkSyncInfo

class SyncInfoMapper {

    /**
     * Arguments are positional, so their order must match NetworkSyncInfo's constructor. Status is
     * sent as the lowercase enum name; a fresh record's unset flag and counts go as false and 0.
     */
    fun mapAppToRemote(local: SyncInfo): NetworkSyncInfo {
        return NetworkSyncInfo(
            local.status.name.lowercase(),
            local.lastStepUpdatedAt,
            local.lastStepDescription,
            local.lastSuccessAt,
            local.lastFailAt,
            local.lastSyncSucceed ?: false,
            local.failMessage,
            local.pendingCount?.toInt() ?: 0,
            local.runningCount?.toInt() ?: 0,
            local.doneCount?.toInt() ?: 0
        )
    }

}
