/*
 * Maps one row of account_members, which ties a user to an account with a role and a status and
 * owns the AccountMemberWork rows that point back to it. ORMLite stores both enum fields directly
 * by constant name, and both columns reject null.
 */
package br.com.jalvanex.formapp.entities;

import androidx.annotation.NonNull;

import br.com.jalvanex.formapp.factory.database.ormlite.UID;
import br.com.jalvanex.formapp.util.SyncEntity;
import br.com.solnevik.app.enums.AccountMemberRoleEnum;
import br.com.solnevik.app.enums.StatusEntityEnum;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

@DatabaseTable(tableName = "account_members")
public class AccountMember implements UID<Integer>, SyncEntity {
    /**
     * There is no foreignAutoCreate here, so an Account without an id is not inserted along with
     * the member. Reading a member loads its account four levels deep.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true, maxForeignAutoRefreshLevel = 4)
    public Account account;

    /**
     * Filled from account_members_works rows whose accountMember column holds this member's id. It
     * is not eager, so ORMLite loads it lazily.
     */
    @ForeignCollectionField(foreignFieldName = "accountMember")
    public Collection<AccountMemberWork> accountMembersWorks;

    @DatabaseField(generatedId = true)
    public Integer id;

    @DatabaseField(canBeNull = false, defaultValue = "UNKNOWN")
    public AccountMemberRoleEnum memberRole;

    /**
     * remoteAccountId and remoteUserId are plain integers set separately from the account and user
     * links, and nothing here keeps them matched to those links.
     */
    @DatabaseField
    public Integer remoteAccountId;

    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date remoteCreatedAt;

    @DatabaseField
    public Integer remoteId;

    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date remoteUpdatedAt;

    @DatabaseField
    public Integer remoteUserId;

    @DatabaseField(canBeNull = false, defaultValue = "ACTIVE")
    public StatusEntityEnum status;

    @DatabaseField(foreign = true, foreignAutoRefresh = true, maxForeignAutoRefreshLevel = 6)
    public User user;

    public AccountMember() {
    }

    public Account getAccount() {
        return account;
    }

    @NotNull
    public AccountMemberRoleEnum getMemberRole() {
        return memberRole;
    }

    public Integer getRemoteAccountId() {
        return remoteAccountId;
    }

    public Date getRemoteCreatedAt() {
        return remoteCreatedAt;
    }

    public Integer getRemoteId() {
        return remoteId;
    }

    @Override
    public Date getRemoteUpdatedAt() {
        return remoteUpdatedAt;
    }

    public Integer getRemoteUserId() {
        return remoteUserId;
    }

    @NonNull
    public StatusEntityEnum getStatus() {
        return status;
    }

    public User getUser() {
        return user;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setMemberRole(@NonNull AccountMemberRoleEnum memberRole) {
        this.memberRole = memberRole;
    }

    public void setRemoteAccountId(Integer remoteAccountId) {
        this.remoteAccountId = remoteAccountId;
    }

    public void setRemoteCreatedAt(Date remoteCreatedAt) {
        this.remoteCreatedAt = remoteCreatedAt;
    }

    public void setRemoteId(Integer remoteId) {
        this.remoteId = remoteId;
    }

    public void setRemoteUpdatedAt(Date remoteUpdatedAt) {
        this.remoteUpdatedAt = remoteUpdatedAt;
    }

    public void setRemoteUserId(Integer remoteUserId) {
        this.remoteUserId = remoteUserId;
    }

    public void setStatus(@NonNull StatusEntityEnum status) {
        this.status = status;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public Integer getId() {
        return id;
    }

    /**
     * Ignores its argument and leaves every field null, like the no-argument constructor.
     */
    public AccountMember(int i) {
    }
}
