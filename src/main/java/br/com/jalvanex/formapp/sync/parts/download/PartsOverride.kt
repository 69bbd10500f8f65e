/*
 * Copies each field of a downloaded Parts record onto the matching local record, then links the
 * local record to an account taken from the overrider rather than from the remote object.
 */
package br.com.jalvanex.formapp.sync.parts.download

import br.com.jalvanex.formapp.entities.Parts
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository
import br.com.jalvanex.formapp.sync.EntityOverrider

class PartsOverride: EntityOverrider<Any, Any>() {

    lateinit var accountsLocalRepository: AccountsLocalRepository

    override fun overrideLocal() {
        // Both casts throw ClassCastException if local or remote holds anything other than a Parts
        // instance.
        val remote = remote as Parts
        val local = local as Parts

        local.remoteId = remote.remoteId
        local.remoteAccountId = remote.remoteAccountId
        local.code = remote.code
        local.name = remote.name
        local.uuid = remote.uuid
        local.status = remote.status
        local.details = remote.details
        local.price = remote.price
        local.cost = remote.cost
        local.remoteCreatedAt = remote.remoteCreatedAt
        local.remoteUpdatedAt = remote.remoteUpdatedAt

        // The account is not copied from remote; it takes the account value the EntityOverrider
        // exposes.
        local.account = account
    }
}
