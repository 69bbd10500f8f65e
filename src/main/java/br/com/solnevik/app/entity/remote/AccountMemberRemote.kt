/*
 * Carries one account member record from the remote side, including its nested user, so that it
 * can be handled through the generic identity and sync interfaces.
 */
package br.com.solnevik.app.entity.remote

import br.com.jalvanex.formapp.factory.database.ormlite.UID
import br.com.jalvanex.formapp.util.SyncEntity
import java.util.Date

data class AccountMemberRemote(
        @JvmField val accountId: Int,
        @JvmField val updatedAt: Date,
        @JvmField val userId: Int,
        @JvmField val memberRole: String,
        @JvmField val createdAt: Date,
        @JvmField val remoteId: Int,
        @JvmField val user: UserRemote,
        @JvmField val status: String
) : UID<Int>, SyncEntity {
    /**
     * The identity reported through UID is remoteId, not accountId or userId.
     */
    override fun getId(): Int {
        return remoteId
    }

    override fun getRemoteUpdatedAt(): Date {
        return updatedAt
    }
}
