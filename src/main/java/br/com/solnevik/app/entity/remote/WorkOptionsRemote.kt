/*
 * Describes a remote work option with plain success and removed flags, exposed through UID and
 * SyncEntity like other synced remote entities.
 */
package br.com.solnevik.app.entity.remote

import br.com.jalvanex.formapp.factory.database.ormlite.UID
import br.com.jalvanex.formapp.util.SyncEntity
import java.util.Date

data class WorkOptionsRemote(
    @JvmField val remoteId: Int,
    @JvmField val name: String,
    @JvmField val success: Boolean,
    @JvmField val removed: Boolean,
) : UID<Int>, SyncEntity {
    /**
     * Supplies remoteId as the key that UID requires.
     */
    override fun getId(): Int = remoteId

    // Work options carry no remote update timestamp
    override fun getRemoteUpdatedAt(): Date? = null
}
