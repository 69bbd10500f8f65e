package br.com.solnevik.app.entity.remote

import br.com.jalvanex.formapp.factory.database.ormlite.UID
import br.com.jalvanex.formapp.util.SyncEntity
import java.util.Date

data class AccountRemote(
    val remoteId: Int,
    val status: String,
    val accountVersion: Date,
    val projectsVersion: Date,
    val accountMembersVersion: Date,
    val worksVersion: Date,
    val formsVersion: Date,
    val formFillsVersion: Date,
    val resourcePlacesVersion: Date,
    val partsVersion: Date,
    val serviceVersion: Date,
    val company: String,
    val createdAt: Date,
    val updatedAt: Date,
    val preferences: PreferencesRemote,
    val paidModulesRemote: PaidModulesRemote
) : UID<Int>, SyncEntity {
    /**
     * Identity comes from remoteId alone.
     */
    override fun getId(): Int {
        return remoteId
    }

    /**
     * Reports the account's own updatedAt; the per-collection version dates, such as
     * projectsVersion, are not used here.
     */
    override fun getRemoteUpdatedAt(): Date {
        return updatedAt
    }
}
