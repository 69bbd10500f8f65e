package br.com.solnevik.app.entity.remote

import br.com.jalvanex.formapp.factory.database.ormlite.UID
import br.com.jalvanex.formapp.util.SyncEntity

data class WorkOptionsRemote(
    val remoteId: Int,
    val name: String,
    val success: Boolean,
    val removed: Boolean,
) : UID<Int>, SyncEntity {
    /**
     * id returns remoteId, so UID-based matching always uses the server-side identifier.
     */
    override val id: Int
        get() = remoteId

    // Work options carry no remote update timestamp
    override val remoteUpdatedAt: Nothing?
        get() = null
}
