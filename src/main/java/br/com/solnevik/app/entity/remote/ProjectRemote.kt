package br.com.solnevik.app.entity.remote

import br.com.jalvanex.formapp.factory.database.ormlite.UID
import br.com.jalvanex.formapp.util.SyncEntity
import java.util.Date

data class ProjectRemote(
    val remoteId: Int,
    val accountId:Int,
    val updatedAt: Date,
    val name:String,
    val createdAt:Date,
    val status:String,
    ) : UID<Int>, SyncEntity {
    /**
     * id and remoteUpdatedAt forward remoteId and updatedAt to satisfy the UID and SyncEntity
     * contracts.
     */
    override val id: Int
        get() = remoteId

    override val remoteUpdatedAt: Date
        get() = updatedAt

}
