/*
 * Builds an app Token from a login response through nested calls. mapRemoteToApp maps the user,
 * the user mapping builds the profile, and the profile mapping fills in the photo URLs.
 */
package br.com.solnevik.app.model.mapper

import br.com.jalvanex.formapp.entities.Profile
import br.com.jalvanex.formapp.entities.Token
import br.com.jalvanex.formapp.entities.UserTokenRequest
import br.com.solnevik.remote.entity.login.NetworkToken
import br.com.solnevik.remote.entity.user.NetworkPhotoUrl
import br.com.solnevik.remote.entity.user.NetworkProfileAttributes
import br.com.solnevik.remote.entity.user.NetworkUser

class TokenMapper : ModelMapperFomRemote<NetworkToken, Token> {

    /**
     * This sets the four photo sizes on the given profile and returns that same instance rather
     * than a copy.
     */
    fun mapRemotePhoto(profile: Profile, url: NetworkPhotoUrl): Profile {
        profile.apply {
            photoOriginal = url.original
            photoMedium = url.medium
            photoThumb = url.thumb
            photoMini = url.mini
        }
        return profile
    }

    fun mapRemoteProfile(attributes: NetworkProfileAttributes): Profile {
        return Profile().apply {
            userTimeZone = attributes.userTimeZone
            userLocale = attributes.userLocale
            firstname = attributes.firstName
            phone = attributes.phone
            documentNumber = attributes.documentNumber
            remoteId = attributes.id
            lastname = attributes.lastName
            // Inside apply, this is the new profile, which is modified in place, so the return
            // value is not needed.
            mapRemotePhoto(this, attributes.networkPhotoUrl)
        }
    }

    fun mapRemoteUserToApp(user: NetworkUser): UserTokenRequest {
        return UserTokenRequest().apply {
            remoteId = user.id
            email = user.email
            // The user must carry profile attributes; if they are null, the !! throws and the
            // whole token mapping fails.
            profile = mapRemoteProfile(user.networkProfileAttributes!!)
        }
    }

    override fun mapRemoteToApp(remote: NetworkToken): Token {
        return Token().apply {
            token = remote.token
            user = mapRemoteUserToApp(remote.networkUser)
        }
    }

}
