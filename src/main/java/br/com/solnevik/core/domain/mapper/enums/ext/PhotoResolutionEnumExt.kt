/*
 * Converts photo resolutions between the database and domain enums by constant name. Both
 * functions are called asModel and are told apart only by receiver type.
 */
package br.com.solnevik.core.domain.mapper.enums.ext

import br.com.solnevik.core.domain.mapper.enums.PhotoResolutionEnum
import br.com.solnevik.database.enums.LocalPhotoResolutionEnum

fun LocalPhotoResolutionEnum.asModel(): PhotoResolutionEnum {
    return PhotoResolutionEnum.mapper(name)
}

fun PhotoResolutionEnum.asModel(): LocalPhotoResolutionEnum {
    return LocalPhotoResolutionEnum.mapper(name)
}
