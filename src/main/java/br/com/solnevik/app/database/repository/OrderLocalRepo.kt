/*
 * Serves paged part or service lookups for an account by choosing, from FieldValueOrderType, one
 * of two injected local repositories. Both paths pass a fixed page size of ten. No dispatcher
 * switch is made, so the repository calls run on the caller's coroutine context.
 */
package br.com.solnevik.app.database.repository

import br.com.jalvanex.formapp.entities.Parts
import br.com.jalvanex.formapp.entities.Service
import br.com.jalvanex.formapp.repository.local.PartsLocalRepository
import br.com.jalvanex.formapp.repository.local.ServicesLocalRepository
import br.com.solnevik.app.database.dao.OrderLocalDao
import br.com.solnevik.app.enums.FieldValueOrderType

class OrderLocalRepo(
    private val partLocalRepository: PartsLocalRepository,
    private val serviceLocalRepository: ServicesLocalRepository
) : OrderLocalDao {
    override suspend fun fetchPartOrService(
        type: FieldValueOrderType,
        accountId: Int,
        id: Int?,
        page: Int,
        searchText: String?
    ): List<Any>? {
        // This when is an expression with no else branch, so it must cover every
        // FieldValueOrderType constant; adding a constant will not compile until it gets a branch
        // here.
        val list = when (type) {
            FieldValueOrderType.PART -> {
                this.fetchPart(accountId, id, page, searchText)
            }

            FieldValueOrderType.SERVICE -> {
                this.fetchService(accountId, id, page, searchText)
            }
        }

        return list
    }

    fun fetchPart(
        accountId: Int,
        id: Int?,
        page: Int,
        searchText: String?
    ): List<Parts> {
        // The repository takes search text before page, unlike this method's signature, and the
        // page size is fixed at 10.
        return this.partLocalRepository.fetchByAccount(
            accountId,
            id,
            searchText,
            page,
            10
        )
    }

    fun fetchService(
        accountId: Int,
        id: Int?,
        page: Int,
        searchText: String?
    ): List<Service> {
        // Follows fetchPart, with the same argument order and the same fixed page size of 10.
        return this.serviceLocalRepository.fetchByAccount(
            accountId,
            id,
            searchText,
            page,
            10
        )
    }
}
