/*
 * Describes a project fetched remotely and exposes it through UID and SyncEntity, so its remoteId
 * serves as the key and updatedAt as the remote update time.
 */
package br.com.solnevik.app.entity.remote

import br.com.jalvanex.formapp.factory.database.ormlite.UID
import br.com.jalvanex.formapp.util.SyncEntity
import java.util.Date

data class ProjectRemote(
    @JvmField val remoteId: Int,
    @JvmField val accountId:Int,
    @JvmField val updatedAt: Date,
    @JvmField val name:String,
    @JvmField val createdAt:Date,
    @JvmField val status:String,
    ) : UID<Int>, SyncEntity {
    override fun getId(): Int = remoteId

    override fun getRemoteUpdatedAt(): Date = updatedAt

}
