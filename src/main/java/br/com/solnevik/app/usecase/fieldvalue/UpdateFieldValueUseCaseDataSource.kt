/*
 * Each suspend function moves one local lookup onto the IO dispatcher and returns its result, so
 * the field-value update flow can read forms, accounts, members, form fills, works, fields and
 * values without blocking the caller's thread. Each call builds its repository or preferences
 * helper anew and keeps no state between calls, so the calls need no set order. The current user's
 * remote id comes from shared preferences rather than a repository.
 */
package br.com.solnevik.app.usecase.fieldvalue

import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp.repository.local.AccountMembersLocalRepository
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository
import br.com.jalvanex.formapp.repository.local.FieldValuesLocalRepository
import br.com.jalvanex.formapp.repository.local.FieldsLocalRepository
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository
import br.com.jalvanex.formapp.repository.local.FormsLocalRepository
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository
import br.com.solnevik.SolnevikApplication
import br.com.solnevik.app.database.sharedpreferences.PreferencesSharedPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object UpdateFieldValueUseCaseDataSource {

    /**
     * The field value, work id and time flag are forwarded unchanged, and the repository's answer
     * is returned as is.
     */
    suspend fun checkFieldValuesAlreadyUsedInThisWork(fieldValue: FieldValue, workId: Int, isFieldTime: Boolean) =
        withContext(Dispatchers.IO) {
            FieldValuesLocalRepository().checkFieldValuesAlreadyUsedInThisWork(fieldValue, workId, isFieldTime)
        }

    suspend fun fetchForm(formRemoteId: Int?) = withContext(Dispatchers.IO) {
        // A null id returns null without querying, so callers get null both for a missing id and
        // for an unmatched one.
        if (formRemoteId == null) return@withContext null
        FormsLocalRepository().findWithRemoteId(formRemoteId)
    }

    suspend fun fetchAccount(accountId: Int) = withContext(Dispatchers.IO) {
        // Returns only the account's preferences, and null when no account matches the id.
        AccountsLocalRepository().findOne(accountId)?.accountPreferences
    }

    suspend fun getCurrentUserRemoteId() = withContext(Dispatchers.IO) {
        // Reads the stored user id through the application instance, which avoids needing a
        // Context from the caller.
        PreferencesSharedPref(
            PreferencesSharedPref.instanceUserPreferences(
                SolnevikApplication.instance
            )
        ).userId()
    }

    suspend fun fetchAccountMemberByUserRemoteId(accountId: Int, remoteUserId: Int) =
        withContext(Dispatchers.IO) {
            // The account id and the user's remote id are both passed to the lookup, so a member
            // is matched within that account only.
            AccountMembersLocalRepository().fetchAccountMemberByUserRemoteId(accountId, remoteUserId)
        }

    suspend fun fetchFormFill(formFillId: Int) = withContext(Dispatchers.IO) {
        FormFillsLocalRepository().findOne(formFillId)
    }

    suspend fun fetchWork(workId: Int) = withContext(Dispatchers.IO) {
        WorksLocalRepository().findOne(workId)
    }

    suspend fun fetchField(fieldId: Int) = withContext(Dispatchers.IO) {
        FieldsLocalRepository().findOne(fieldId)
    }

    suspend fun fetchFieldValue(id: Int) = withContext(Dispatchers.IO) {
        FieldValuesLocalRepository().findOne(id)
    }

}
