/*
 * Merges a list of remote accounts into the local database, one account at a time. For each remote
 * account it loads any matching local account, preference and paid-module rows, maps them with the
 * remote data, and saves all three through the create-or-update helpers. It then writes the
 * account again so that it holds the IDs returned for its preference and paid-module rows.
 */
package br.com.solnevik.sync.override

import br.com.solnevik.database.dao.AccountPaidModulesDao
import br.com.solnevik.database.dao.AccountPreferencesDao
import br.com.solnevik.database.dao.AccountsDao
import br.com.solnevik.database.entities.AccountEntity
import br.com.solnevik.database.entities.AccountPaidModuleEntity
import br.com.solnevik.database.entities.AccountPreferenceEntity
import br.com.solnevik.database.factory.SolnevikDatabase
import br.com.solnevik.remote.entity.account.NetworkAccount
import br.com.solnevik.sync.mapper.model.AccountMapper
import br.com.solnevik.sync.mapper.model.AccountPaidModuleMapper
import br.com.solnevik.sync.mapper.model.AccountPreferencesMapper

object AccountOverride {


    /**
     * With an id already set, the account is updated and that same id is returned. With a null id
     * it is inserted and the returned Long is narrowed to Int.
     */
    suspend fun createOrUpdateAccount(dao: AccountsDao, entity: AccountEntity): Int {
        return entity.id?.let {
            dao.update(entity)
            return entity.id!!
        } ?: dao.create(entity).toInt()
    }

    suspend fun createOrUpdatePaidModule(dao: AccountPaidModulesDao, entity: AccountPaidModuleEntity) : Int {
        return entity.id?.let {
            dao.update(entity)
            return entity.id!!
        } ?: dao.create(entity).toInt()
    }

    suspend fun createOrUpdatePreferences(dao: AccountPreferencesDao, entity: AccountPreferenceEntity) : Int {
        return entity.id?.let {
            dao.update(entity)
            return entity.id!!
        } ?: dao.create(entity).toInt()
    }

    /**
     * Realiza o override local na database
     */
    suspend fun overrideLocal(database: SolnevikDatabase, list: List<NetworkAccount>) {
        list.forEach { networkAccount ->
            val accountsDao = database.accountDao()
            val preferencesDao = database.accountPreferenceDao()
            val paidModulesDao = database.accountPaidModuleDao()

            // A null result means no local row has this remote ID. Preferences and paid module
            // then stay null too, so each mapper gets no local row to merge into.
            val currentAccount = database.accountDao().fetchByRemoteID(networkAccount.id)
            // Preferences are found through the local account id, while the paid module is found
            // through the paidModulesID stored on the account.
            val currentPreferences =
                currentAccount?.id?.let { preferencesDao.fetchByAccountID(it) }
            val currentPaidModule =
                currentAccount?.paidModulesID?.let { paidModulesDao.findByID(it) }

            val initialAccountEntity =
                AccountMapper.mapperToLocal(currentAccount, networkAccount, currentPreferences?.id, null)


            // The account is saved first, so a new account already has an id before the second
            // write.
            val accountID = AccountOverride.createOrUpdateAccount(accountsDao, initialAccountEntity)
            val preferenceID = AccountOverride.createOrUpdatePreferences(
                preferencesDao,
                AccountPreferencesMapper.mapperToLocal(
                    currentPreferences,
                    networkAccount.accountPreferences
                )
            )

            val paidModulesID =
                AccountOverride.createOrUpdatePaidModule(
                    paidModulesDao,
                    AccountPaidModuleMapper.mapperLocal(
                        currentPaidModule, networkAccount.paidModules
                    )
                )

            // Take a new remote account inserted as id 7, with preferences inserted as 3 and paid
            // module as 5. This copy carries all three IDs.
            val finalAccountEntity = initialAccountEntity.copy(
                id = accountID,
                accountPreferencesID = preferenceID,
                paidModulesID = paidModulesID
            )

            // This is always an update, since id is now set.
            accountsDao.update(finalAccountEntity)
        }
    }
}
