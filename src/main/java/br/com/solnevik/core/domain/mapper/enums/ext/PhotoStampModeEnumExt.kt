/*
 * Converts photo stamp modes between the database and domain enums by constant name. Both
 * functions share the name asModel, so the receiver type picks the direction.
 */
package br.com.solnevik.core.domain.mapper.enums.ext

import br.com.solnevik.core.domain.mapper.enums.PhotoStampModeEnum
import br.com.solnevik.database.enums.LocalPhotoStampModeEnum

fun LocalPhotoStampModeEnum.asModel(): PhotoStampModeEnum {
    return PhotoStampModeEnum.mapper(name)
}

fun PhotoStampModeEnum.asModel(): LocalPhotoStampModeEnum {
    return LocalPhotoStampModeEnum.mapper(name)
}
