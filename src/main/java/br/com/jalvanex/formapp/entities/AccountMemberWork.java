/*
 * Maps a row of account_members_works that pairs one AccountMember with one Work.
 * AccountMember.accountMembersWorks is filled from its accountMember column.
 */
package br.com.jalvanex.formapp.entities;

import androidx.annotation.Nullable;

import br.com.jalvanex.formapp.factory.database.ormlite.UID;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "account_members_works")
public class AccountMemberWork implements UID<Integer> {
    /**
     * Reading a row refreshes the member six levels deep, while work uses ORMLite's default depth.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true, maxForeignAutoRefreshLevel = 6)
    @Nullable
    public AccountMember accountMember;

    @DatabaseField(generatedId = true)
    public Integer id;

    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public Work work;

    public AccountMemberWork() {
    }

    @Nullable
    public AccountMember getAccountMember() {
        return accountMember;
    }

    public Work getWork() {
        return work;
    }

    public void setAccountMember(AccountMember accountMember) {
        this.accountMember = accountMember;
    }

    public void setWork(Work work) {
        this.work = work;
    }

    @Override
    public Integer getId() {
        return id;
    }

    /**
     * Ignores its argument, and every field stays null.
     */
    public AccountMemberWork(int i) {
    }
}
