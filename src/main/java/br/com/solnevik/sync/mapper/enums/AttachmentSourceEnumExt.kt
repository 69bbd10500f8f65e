/*
 * Converts attachment sources both ways by constant name. The network-to-local direction
 * uppercases the name first, and the reverse direction passes it unchanged.
 */
package br.com.solnevik.sync.mapper.enums

import br.com.solnevik.database.enums.LocalAttachmentSourceEnum
import br.com.solnevik.remote.entity.work.NetworkAttachmentSource

fun NetworkAttachmentSource.asEntity(): LocalAttachmentSourceEnum =
    LocalAttachmentSourceEnum.mapper(name.uppercase())

fun LocalAttachmentSourceEnum.asRemoteEntity(): NetworkAttachmentSource =
    NetworkAttachmentSource.mapper(name)
