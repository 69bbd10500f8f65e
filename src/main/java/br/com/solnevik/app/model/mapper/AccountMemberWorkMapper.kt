/*
 * Builds display models for members from local database entities, reading email, names and photo
 * thumbnail through the member's user and profile.
 */
package br.com.solnevik.app.model.mapper

import br.com.jalvanex.formapp.entities.Account
import br.com.jalvanex.formapp.entities.AccountMember
import br.com.jalvanex.formapp.entities.AccountMemberWork
import br.com.solnevik.app.model.AccountMemberWorkModel

object AccountMemberWorkMapper {

    /**
     * The id comes from the AccountMemberWork row, not the member; a missing member, user or
     * profile yields null fields instead of failing, and company comes from the passed account.
     */
    fun mapDbToModel(accountMemberWork:AccountMemberWork, account: Account): AccountMemberWorkModel {
        val accountMember = accountMemberWork.accountMember

        val user = accountMember?.user
        return AccountMemberWorkModel(accountMemberWorkId = accountMemberWork.id.toInt(),
                userEmail = user?.email,
                fullNameAndEmail = user?.completeNameAndEmail,
                company = account.company,
                firstName = user?.profile?.firstname,
                lastName = user?.profile?.lastname,
                userPhotoThumbUrl = user?.profile?.photoThumb
        )
    }

    /**
     * Here the id is the member's own id and company is always empty.
     */
    fun mapDbToModel(accountMember:AccountMember): AccountMemberWorkModel {
        val user = accountMember.user
        return AccountMemberWorkModel(accountMemberWorkId = accountMember.id.toInt(),
                userEmail = user?.email,
                fullNameAndEmail = user?.completeNameAndEmail,
                company = "",
                firstName = user?.profile?.firstname,
                lastName = user?.profile?.lastname,
                userPhotoThumbUrl = user?.profile?.photoThumb
        )
    }
}
