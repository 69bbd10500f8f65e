/*
 * Declares a paged lookup of parts or services for an account, with optional search text,
 * returning untyped items.
 */
package br.com.solnevik.app.database.dao

import br.com.solnevik.app.enums.FieldValueOrderType

interface OrderLocalDao {
    suspend fun fetchPartOrService(
        type: FieldValueOrderType,
        accountId: Int,
        id: Int?,
        page: Int,
        searchText: String? = null
    ): List<Any>?
}
