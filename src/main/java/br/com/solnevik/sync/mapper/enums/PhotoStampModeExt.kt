/*
 * Maps a network photo stamp mode to the local enum by its exact constant name.
 */
package br.com.solnevik.sync.mapper.enums

import br.com.solnevik.database.enums.LocalPhotoStampModeEnum
import br.com.solnevik.remote.entity.account.NetworkPhotoStampMode

fun NetworkPhotoStampMode.asLocalPhotoStampModeEnum(): LocalPhotoStampModeEnum =
    LocalPhotoStampModeEnum.mapper(name)
