/*
 * Maps a network photo resolution to the local enum by its constant name, with no case change.
 */
package br.com.solnevik.sync.mapper.enums

import br.com.solnevik.database.enums.LocalPhotoResolutionEnum
import br.com.solnevik.remote.entity.account.NetworkPhotoResolution

fun NetworkPhotoResolution.asLocalPhotoResolutionEnum(): LocalPhotoResolutionEnum =
    LocalPhotoResolutionEnum.mapper(name)
