/*
 * Converts attachment sources between the domain enum and its database counterpart by handing the
 * constant's name to the other enum's mapper.
 */
package br.com.solnevik.core.domain.mapper.enums.ext

import br.com.solnevik.core.domain.mapper.enums.AttachmentSourceEnum
import br.com.solnevik.database.enums.LocalAttachmentSourceEnum

fun AttachmentSourceEnum.asEntity(): LocalAttachmentSourceEnum {
    return LocalAttachmentSourceEnum.mapper(name)
}

fun LocalAttachmentSourceEnum.asModel(): AttachmentSourceEnum {
    return AttachmentSourceEnum.mapper(name)
}
