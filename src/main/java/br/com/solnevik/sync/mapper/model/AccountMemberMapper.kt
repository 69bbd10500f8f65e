/*
 * Turns a server account member into a local AccountMemberEntity, reusing the existing row's id
 * when one is given.
 */
package br.com.solnevik.sync.mapper.model

import br.com.solnevik.database.entities.AccountMemberEntity
import br.com.solnevik.remote.entity.member.NetworkAccountMember
import br.com.solnevik.sync.mapper.enums.asLocalMemberRole
import br.com.solnevik.sync.mapper.enums.asLocalStatusEntityEnum
import br.com.solnevik.toFormatRoomDB

object AccountMemberMapper {

    fun mapperToLocal(entity: AccountMemberEntity?, remote: NetworkAccountMember, accountLocalId: Int)
            : AccountMemberEntity {
        // Both the local account id from the caller and the server's accountId are stored, and the
        // final argument is always null in this mapping.
        return AccountMemberEntity(
                entity?.id,
                remote.id,
                accountLocalId,
                remote.accountId,
                remote.createdAt.toFormatRoomDB(),
                remote.updatedAt?.toFormatRoomDB(),
                remote.status.asLocalStatusEntityEnum(),
                remote.userId,
                remote.memberRole.asLocalMemberRole(),
                null
        )
    }

}
