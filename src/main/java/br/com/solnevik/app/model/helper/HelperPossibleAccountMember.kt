/*
 * Wraps a network account member with a mutable selection flag that starts as false.
 */
package br.com.solnevik.app.model.helper

import br.com.solnevik.remote.entity.NetworkPossibleAccountMember

data class HelperPossibleAccountMember(
    val networkPossibleAccountMember: NetworkPossibleAccountMember,
    var isSelected: Boolean = false
)
