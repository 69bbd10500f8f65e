package br.com.solnevik.app.entity.remote

import br.com.jalvanex.formapp.factory.database.ormlite.UID
import br.com.jalvanex.formapp.util.SyncEntity
import java.util.Date

data class AccountMemberRemote(
        val accountId: Int,
        val updatedAt: Date,
        val userId: Int,
        val memberRole: String,
        val createdAt: Date,
        val remoteId: Int,
        val user: UserRemote,
        val status: String
) : UID<Int>, SyncEntity {
    /**
     * The UID id is the server-side remoteId; userId and accountId are not used as this member's
     * identity.
     */
    override fun getId(): Int {
        return remoteId
    }

    override fun getRemoteUpdatedAt(): Date {
        return updatedAt
    }
}
