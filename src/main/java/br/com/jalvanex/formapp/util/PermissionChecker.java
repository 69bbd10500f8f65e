/*
 * Answers permission questions for the logged-in user by checking every locally stored account.
 * checkPermission loads the accounts once and finds the member matching the stored user email in
 * each account. It then applies a caller-supplied test to that account's preferences and member.
 * loadPermissions runs that test once per permission and caches the results in boolean fields,
 * which the public query methods return.
 */
package br.com.jalvanex.formapp.util;

import br.com.jalvanex.formapp.entities.Account;
import br.com.jalvanex.formapp.entities.AccountMember;
import br.com.jalvanex.formapp.entities.AccountPreferences;
import br.com.jalvanex.formapp.repository.local.AccountMembersLocalRepository;
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository;

import java.util.ArrayList;

/**
 *
 * Utils to check permissions that a given logged member has.
 *
 *
 */
@Deprecated
public class PermissionChecker {

    public final PreferencesStorage preferencesStorage = PreferencesStorage.getInstance();

    public AccountsLocalRepository accountsLocalRepository;

    public AccountMembersLocalRepository accountMembersLocalRepository;

    /**
     * Loaded on the first checkPermission call and reused afterwards, so accounts added to the
     * repository later are not seen by this instance.
     */
    public ArrayList<Account> accounts;

    /**
     * Set after the first loadPermissions, which then returns without querying again.
     */
    public boolean permissionsLoaded = false;


    // effectively the permissions that are used by the app

    public boolean allowSaveFormFillWithBlankMandatoryFields;


    public PermissionChecker() {
        accountsLocalRepository = new AccountsLocalRepository();
        accountMembersLocalRepository = new AccountMembersLocalRepository();
    }


    /**
     *
     * If this user can save a form fill containing blank mandatory fields.
     */
    public boolean canSaveFormFillWithBlankMandatoryFields() {
        loadPermissions();
        return allowSaveFormFillWithBlankMandatoryFields;
    }


    /**
     * The result is all-or-nothing: true only when there is at least one account and every account
     * both has a member for the stored email and passes the check. With two accounts where only
     * the second account's preferences disallow, the result is false.
     */
    public final boolean checkPermission(PermissionCheckArgInterface permissionInterface) {
        if (accounts == null) {
            accounts = accountsLocalRepository.findAll();
        }

        if (accounts.size() == 0) {
            return false;
        }

        String email = preferencesStorage.getUserEmail();

        for (Account account : accounts) {
            AccountPreferences accountPreferences = account.getAccountPreferences();
            AccountMember accountMember = accountMembersLocalRepository.findWithEmailAndRemoteAccountId(email, account.getRemoteId());

            if (accountMember == null) {
                return false;
            }

            if (! permissionInterface.check(accountPreferences, accountMember)) {
                return false;
            }
        }

        return true;
    }


    public interface PermissionCheckArgInterface {
        boolean check(AccountPreferences accountPreferences, AccountMember accountMember);
    }


    /**
     *
     * Permissions queries to the local db are performed here
     */
    public void loadPermissions() {
        if (permissionsLoaded) {
            return;
        }

        allowSaveFormFillWithBlankMandatoryFields = this.checkPermission((preferences, member) -> preferences.getAllowSaveFormFillWithBlankMandatoryFields());

        this.permissionsLoaded = true;
    }

}
