/*
 * Carries one remote account record with its status, company, preferences and paid modules, plus a
 * separate version date for each kind of account data, and exposes it through the same identity
 * and sync interfaces.
 */
package br.com.solnevik.app.entity.remote

import br.com.jalvanex.formapp.factory.database.ormlite.UID
import br.com.jalvanex.formapp.util.SyncEntity
import java.util.Date

data class AccountRemote(
    @JvmField val remoteId: Int,
    @JvmField val status: String,
    @JvmField val accountVersion: Date,
    @JvmField val projectsVersion: Date,
    @JvmField val accountMembersVersion: Date,
    @JvmField val worksVersion: Date,
    @JvmField val formsVersion: Date,
    @JvmField val formFillsVersion: Date,
    @JvmField val resourcePlacesVersion: Date,
    @JvmField val partsVersion: Date,
    @JvmField val serviceVersion: Date,
    @JvmField val company: String,
    @JvmField val createdAt: Date,
    @JvmField val updatedAt: Date,
    @JvmField val preferences: PreferencesRemote,
    @JvmField val paidModulesRemote: PaidModulesRemote
) : UID<Int>, SyncEntity {
    /**
     * Identity comes from remoteId alone.
     */
    override fun getId(): Int {
        return remoteId
    }

    /**
     * Only updatedAt is reported as the remote update time; the per-area version dates play no
     * part here.
     */
    override fun getRemoteUpdatedAt(): Date {
        return updatedAt
    }
}
