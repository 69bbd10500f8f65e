/*
 * Downloads the account members of one account only when the remote members version is newer than
 * the locally synced one, writes them to the local database through AccountMemberOverride, and
 * records the newest member updatedAt as the synced version. Both version checks read the account
 * row through the account DAO. The lastDownloadIsEmpty flag carries state between calls on the
 * same instance: once a download yields no members, checkNeedDownload stops asking for more.
 */
package br.com.solnevik.sync.download

import android.util.Log

import br.com.solnevik.database.entities.AccountEntity
import br.com.solnevik.database.factory.SolnevikDatabase
import br.com.solnevik.enums.StepSyncDescriptionEnum
import br.com.solnevik.remote.entity.member.NetworkAccountMember
import br.com.solnevik.remote.repository.AccountMembersRepository
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.sync.interfaces.BaseDownload
import br.com.solnevik.sync.override.AccountMemberOverride
import br.com.solnevik.toFormatRoomDB
import br.com.solnevik.toSolnevikCalendar

class AccountMemberSyncDownload(
    private val database: SolnevikDatabase,
    private val accountMemberRemote: AccountMembersRepository,
): BaseDownload<NetworkAccountMember> {
    private val accountLocalDao by lazy { database.accountDao() }
    /**
     * Set only when updateAccountEntitySyncedVersion receives an empty list; once true,
     * checkNeedDownload returns false whatever the stored versions say.
     */
    var lastDownloadIsEmpty = false
    override fun descriptionStepSync(): StepSyncDescriptionEnum = StepSyncDescriptionEnum.DOWNLOAD_ACCOUNT_MEMBER

    override suspend fun checkNeedDownload(accountId: Int): Boolean {
        val accountEntity = accountLocalDao.findByID(accountId)

        // ultima versao sincronizada localmente
        val syncedLocalVersion = accountEntity.syncedAccountMembersVersion?.toSolnevikCalendar()

        // versao mais recente
        val currentRemoteVersion = accountEntity.remoteAccountMembersVersion?.toSolnevikCalendar()

        // A missing version on either side forces a download, e.g. a never-synced account with a
        // null synced version.
        return if (!lastDownloadIsEmpty && (syncedLocalVersion == null || currentRemoteVersion == null)) {
            true
        } else if (lastDownloadIsEmpty) {
            false
        } else {
            // Both versions are non-null here, because the first branch already caught nulls while
            // the flag is false; synced 10:00 against remote 10:05 gives true.
            syncedLocalVersion!!.timeInMillis < currentRemoteVersion!!.timeInMillis
        }
    }

    override suspend fun downloadEntityFromRemote(accountId: Int): BaseResultResponse<List<NetworkAccountMember>>? {
        val localEntity = database.accountDao().findByID(accountId)
        val syncedAccountMembersVersion =
            localEntity.syncedAccountMembersVersion?.toSolnevikCalendar()
        // The synced version is null on the first sync; remoteID!! throws if the account has no
        // remote ID.
        return accountMemberRemote.getAccountMemberSync(
            localEntity.remoteID!!,
            syncedAccountMembersVersion
        )
    }

    override suspend fun overrideEntity(result: List<NetworkAccountMember>, accountId: Int) {
        AccountMemberOverride.overrideLocal(database, result, accountId)
    }

    override suspend fun updateAccountEntitySyncedVersion(
        accountEntity: AccountEntity,
        downloadedEntities: List<NetworkAccountMember>
    ) {
        // Sorting ascending puts the newest updatedAt last; members at 09:00 and 11:00 store
        // 11:00.
        val sortedMembersList = downloadedEntities.sortedBy { it.updatedAt }
        // An empty download leaves the stored synced version unchanged.
        if (sortedMembersList.isEmpty()) {
            lastDownloadIsEmpty = true
            return
        }
        val newestUpdatedAtRemote = sortedMembersList.last().updatedAt
        val updatedAccountEntity = accountEntity.copy(
            syncedAccountMembersVersion = newestUpdatedAtRemote?.toFormatRoomDB()
        )
        accountLocalDao.update(updatedAccountEntity)

        Log.d("UpdateDataRoom", "update AccountMember with: ${newestUpdatedAtRemote?.toFormatRoomDB()}")
    }

}
