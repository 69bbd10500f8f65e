/*
 * Downloads the full account list on every sync run and hands it to AccountOverride to write
 * locally. No version tracking is done, so every call re-fetches all accounts.
 */
package br.com.solnevik.sync.download

import br.com.solnevik.database.entities.AccountEntity
import br.com.solnevik.database.factory.SolnevikDatabase
import br.com.solnevik.enums.StepSyncDescriptionEnum
import br.com.solnevik.remote.entity.account.NetworkAccount
import br.com.solnevik.remote.repository.AccountRepository
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.sync.interfaces.BaseDownload
import br.com.solnevik.sync.override.AccountOverride

class AccountSyncDownload(
    private val database: SolnevikDatabase,
    val accountRemote: AccountRepository,
): BaseDownload<NetworkAccount> {

    override fun descriptionStepSync(): StepSyncDescriptionEnum =
        StepSyncDescriptionEnum.DOWNLOAD_ACCOUNT


    /**
     * Returns true for every account id, so this step never skips.
     */
    override suspend fun checkNeedDownload(accountId: Int): Boolean = true

    /**
     * accountId is ignored; the repository call takes no arguments.
     */
    override suspend fun downloadEntityFromRemote(accountId: Int): BaseResultResponse<List<NetworkAccount>>? =
        accountRemote.getAccountSync()

    override suspend fun overrideEntity(result: List<NetworkAccount>, accountId: Int) {
        AccountOverride.overrideLocal(database, result)
    }

    /**
     * Left empty, so no synced version is stored for accounts.
     */
    override suspend fun updateAccountEntitySyncedVersion(accountEntity: AccountEntity, downloadedEntities: List<NetworkAccount>) {
        // no-op

    }
}
