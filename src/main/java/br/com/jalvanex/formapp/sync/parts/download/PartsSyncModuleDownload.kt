/*
 * Supplies the Parts-specific pieces of the generic download sync: a fresh Parts entity, a lookup
 * of the local copy by remote id, the remote query for parts changed after a date, and the Account
 * fields syncedPartsVersion and remotePartsVersion that record how far parts have been synced.
 */
package br.com.jalvanex.formapp.sync.parts.download

import br.com.jalvanex.formapp.entities.Account
import br.com.jalvanex.formapp.entities.Parts
import br.com.jalvanex.formapp.repository.local.PartsLocalRepository
import br.com.jalvanex.formapp.repository.remote.PartsRemoteRepository
import br.com.jalvanex.formapp.sync.SyncEntityMatch
import br.com.jalvanex.formapp.sync.SyncModuleDownloadBase
import br.com.jalvanex.formapp.sync.SyncModuleParameters
import br.com.jalvanex.formapp.util.RepositoryResult
import br.com.jalvanex.formapp.util.SyncEntity

import java.util.ArrayList
import java.util.Date

class PartsSyncModuleDownload(syncModuleParameters: SyncModuleParameters): SyncModuleDownloadBase<Any, Any>(syncModuleParameters) {

    init {
        // Set during construction so the flag is in place before the base class runs any download.
        keepGettingPagesUntilDownloadEmpty = true
    }

    override fun createLocalEntity(): Parts {
        return Parts()
    }

    override fun loadLocalEquivalent(match: SyncEntityMatch<Any, Any>?) {
        val localRepository = localRepository as PartsLocalRepository

        // Through the ?. chain, a null match or a remote that is not a Parts passes a null remote
        // id to findWithRemoteId; with a null match the assignment below does nothing.
        val local = localRepository.findWithRemoteId((match?.remote as? Parts)?.remoteId)
        match?.local = local
    }

    override fun getVersionDateForAccount(account: Account): Date? {
        return account.syncedPartsVersion
    }

    override fun shouldExecuteForAccountVersionDates(account: Account): Boolean {
        return shouldExecuteWithDates(account.syncedPartsVersion, account.remotePartsVersion)
    }

    override fun updateAccountVersionWhenEmptyDownload(account: Account) {
        // With nothing new downloaded, the synced version is set straight to the remote version,
        // so the two fields match afterwards.
        account.syncedPartsVersion = account.remotePartsVersion
    }

    override fun updateAccountVersionWhenDownloadedEntities(entities: ArrayList<SyncEntity>?, account: Account) {
        // The synced version becomes the latest update date among the downloaded entities, not the
        // account's remote version, so it advances only as far as the data actually received.
        account.syncedPartsVersion = mostRecentUpdatedDateFrom(entities)
    }

    override fun download(versionDate: Date?, account: Account): RepositoryResult<*> {
        val repository = remoteRepository as PartsRemoteRepository
        return repository.getPartsUpdateAfterDate(versionDate, account.remoteId.toInt())
    }

    override fun getStepDescription(): String {
        return "Consultando cadastro de Peças/materiais"
    }
}
