/*
 * Writes a list of remote account members into the local database. Each member, its user and, when
 * present, the user's profile is created or updated. Each network record is mapped onto any local
 * row found by remote ID and saved to get a local ID. Those IDs then link the rows: member to
 * user, user to profile. The order matters, because a row must be saved before its ID can be
 * written onto another.
 */
package br.com.solnevik.sync.override

import br.com.solnevik.database.dao.AccountMembersDao
import br.com.solnevik.database.dao.ProfilesDao
import br.com.solnevik.database.dao.UsersDao
import br.com.solnevik.database.entities.AccountMemberEntity
import br.com.solnevik.database.entities.ProfileEntity
import br.com.solnevik.database.entities.UserEntity
import br.com.solnevik.database.factory.SolnevikDatabase
import br.com.solnevik.remote.entity.member.NetworkAccountMember
import br.com.solnevik.sync.mapper.model.AccountMemberMapper
import br.com.solnevik.sync.mapper.model.ProfileMapper
import br.com.solnevik.sync.mapper.model.UserMapper

object AccountMemberOverride {

    /**
     * Returns the local ID: the generated ID from create when the entity has no ID yet, otherwise
     * its existing ID after the update.
     */
    private suspend fun createOrUpdateAccountMember(
        dao: AccountMembersDao,
        entity: AccountMemberEntity
    ): Int {
        return when (entity.id) {
            null -> {
                dao.create(entity).toInt()
            }
            else -> {
                dao.update(entity)
                entity.id!!
            }
        }
    }

    private suspend fun createOrUpdateProfile(
        dao: ProfilesDao,
        entity: ProfileEntity
    ): Int {
        return when (entity.id) {
            null -> {
                // Here the result of create is nullable, and the !! throws if it is null.
                dao.create(entity)!!.toInt()
            }
            else -> {
                dao.update(entity)
                entity.id!!
            }
        }
    }

    private suspend fun createOrUpdateUser(
        dao: UsersDao,
        entity: UserEntity
    ): Int {
        return when (entity.id) {
            null -> {
                dao.create(entity).toInt()
            }
            else -> {
                dao.update(entity)
                entity.id!!
            }
        }
    }

    suspend fun overrideLocal(
        database: SolnevikDatabase,
        list: List<NetworkAccountMember>,
        accountId: Int
    ) {
        list.forEach {
            // AccountMember
            val nAccountMembersLocal = database.accountMemberDao()
            val lAccountMember = nAccountMembersLocal.fetchByRemoteID(it.id)
            // The local row is null when no member has this remote ID, and the mapped entity's ID
            // then decides between create and update.
            val mAccountMember = AccountMemberMapper.mapperToLocal(lAccountMember, it, accountId)
            val lAccountMemberID = createOrUpdateAccountMember(nAccountMembersLocal, mAccountMember)

            // User
            val nUsersLocal = database.userDao()
            val lUser = nUsersLocal.fetchByRemoteID(it.userId)
            val nUser = it.networkUser
            val mUser = UserMapper.mapperToLocal(lUser, nUser)
            val lUserID = createOrUpdateUser(nUsersLocal, mUser)

            // Link the stored account member to its local user
            val localAM = nAccountMembersLocal.findByID(lAccountMemberID)
            if (localAM != null) {
                localAM.userID = lUserID
                nAccountMembersLocal.update(localAM)
            }

            // Members without profile attributes skip this step, so the user's profile link is not
            // touched here.
            val nProfile = it.networkUser.networkProfileAttributes
            if (nProfile != null) {
                val nProfileLocal = database.profileDao()
                val lProfile = nProfileLocal.fetchByRemoteID(nProfile.id)
                val mProfile = ProfileMapper.mapperToLocal(lProfile, nProfile, lUserID)
                val lProfileID = createOrUpdateProfile(nProfileLocal, mProfile)

                // The profile's local ID is written onto the user only after the profile row has
                // been saved.
                val localUser = nUsersLocal.findByID(lUserID)
                if (localUser != null) {
                    localUser.profileID = lProfileID
                    nUsersLocal.update(localUser)
                }
            }
        }
    }
}
