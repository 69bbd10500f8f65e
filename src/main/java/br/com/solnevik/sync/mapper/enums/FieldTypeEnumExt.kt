/*
 * Maps a network field type to the local enum by its uppercased constant name.
 */
package br.com.solnevik.sync.mapper.enums

import br.com.solnevik.database.enums.LocalFieldTypeEnum
import br.com.solnevik.remote.entity.form.NetworkFieldTypeEnum

fun NetworkFieldTypeEnum.asLocalFieldType() =
    LocalFieldTypeEnum.mapper(name.uppercase())
