package br.com.solnevik.app.model.mapper

import br.com.jalvanex.formapp.sync.SyncInfo
import br.com.solnevik.remote.entity.syncinfo.NetworkSyncInfo

class SyncInfoMapper {

    /**
     * Arguments are positional, so their order must match NetworkSyncInfo's constructor. Status is
     * sent as the lowercase enum name, and the three counts are narrowed with toInt().
     */
    fun mapAppToRemote(local: SyncInfo): NetworkSyncInfo {
        return NetworkSyncInfo(
            local.status.name.lowercase(),
            local.lastStepUpdatedAt,
            local.lastStepDescription,
            local.lastSuccessAt,
            local.lastFailAt,
            local.lastSyncSucceed,
            local.failMessage,
            local.pendingCount.toInt(),
            local.runningCount.toInt(),
            local.doneCount.toInt()
        )
    }

}
