/*
 * Converts a network account member, with its nested user, profile and photo URLs, into the app's
 * remote-entity types. mapRemoteToApp walks down the nesting through mapRemoteUserToApp,
 * mapRemoteProfileAttributes and mapRemotePhotoUrl, each building one level.
 */
package br.com.solnevik.app.model.mapper

import br.com.solnevik.app.entity.remote.AccountMemberRemote
import br.com.solnevik.app.entity.remote.PhotoUrlRemote
import br.com.solnevik.app.entity.remote.ProfileAttributesRemote
import br.com.solnevik.app.entity.remote.UserRemote
import br.com.solnevik.remote.entity.member.NetworkAccountMember
import br.com.solnevik.remote.entity.user.NetworkPhotoUrl
import br.com.solnevik.remote.entity.user.NetworkProfileAttributes
import br.com.solnevik.remote.entity.user.NetworkUser
import java.util.Date

class AccountMemberMapper : ModelMapperFomRemote<NetworkAccountMember, AccountMemberRemote> {

    /**
     * Positional arguments: original, mini, thumb and medium must match PhotoUrlRemote's
     * constructor order.
     */
    fun mapRemotePhotoUrl(url: NetworkPhotoUrl): PhotoUrlRemote {
        return PhotoUrlRemote(url.original, url.mini, url.thumb, url.medium)
    }

    fun mapRemoteProfileAttributes(attributes: NetworkProfileAttributes): ProfileAttributesRemote {
        // Null first name, last name, phone and document number become empty strings; time zone,
        // locale and id are copied as they are.
        return ProfileAttributesRemote(
                userTimeZone = attributes.userTimeZone,
                userLocale = attributes.userLocale,
                firstName = attributes.firstName ?: "",
                phone = attributes.phone ?: "",
                documentNumber = attributes.documentNumber ?: "",
                id = attributes.id,
                photoUrl = mapRemotePhotoUrl(attributes.networkPhotoUrl),
                lastName = attributes.lastName ?: ""
        )
    }

    /**
     * The !! throws NullPointerException when the user has no profile attributes, failing the
     * whole member mapping.
     */
    fun mapRemoteUserToApp(user: NetworkUser): UserRemote {
        return UserRemote(
                profileAttributes = mapRemoteProfileAttributes(user.networkProfileAttributes!!),
                id = user.id,
                email = user.email,
                completeNameAndEmail = user.completeNameAndEmail ?: ""
        )
    }

    override fun mapRemoteToApp(remote: NetworkAccountMember): AccountMemberRemote {
        // updatedAt falls back to the epoch Date(0) when null, while createdAt is passed through
        // with no default.
        return AccountMemberRemote(
                accountId = remote.accountId,
                updatedAt = remote.updatedAt ?: Date(0),
                userId = remote.userId,
                memberRole = remote.memberRole,
                createdAt = remote.createdAt,
                remoteId = remote.id,
                user = mapRemoteUserToApp(remote.networkUser),
                status = remote.status
        )
    }
}
