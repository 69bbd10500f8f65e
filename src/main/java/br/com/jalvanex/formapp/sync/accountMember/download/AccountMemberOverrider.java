/*
 * Copies a downloaded account member onto the local AccountMember, then cascades into its user
 * through a UserOverrider, which in turn fills the user's profile. The user overrider and users
 * repository are injected through setters; valid checks that the whole chain is wired before it is
 * run.
 */
package br.com.jalvanex.formapp.sync.accountMember.download;

import br.com.jalvanex.formapp.entities.AccountMember;
import br.com.jalvanex.formapp.entities.User;
import br.com.jalvanex.formapp.repository.local.UsersLocalRepository;
import br.com.jalvanex.formapp.sync.EntityOverrider;
import br.com.solnevik.app.entity.remote.AccountMemberRemote;
import br.com.solnevik.app.enums.AccountMemberRoleEnum;
import br.com.solnevik.app.enums.StatusEntityEnum;

public class AccountMemberOverrider extends EntityOverrider<AccountMember, AccountMemberRemote> {

    public UserOverrider userOverrider;
    public UsersLocalRepository usersLocalRepository;

    public AccountMemberOverrider() {
        super(0);
    }

    @Override
    public void overrideLocal() {
        AccountMember member = getLocal();
        AccountMemberRemote remote = getRemote();

        member.setRemoteId(remote.remoteId);
        member.setRemoteCreatedAt(remote.createdAt);
        member.setRemoteUpdatedAt(remote.updatedAt);

        member.setRemoteAccountId(remote.accountId);
        member.setStatus(StatusEntityEnum.Companion.wrapper(remote.status));
        // Only the role is upper-cased before wrapping; the status is passed to the enum wrapper
        // as received.
        member.setMemberRole(AccountMemberRoleEnum.wrap(remote.memberRole.toUpperCase()));

        member.setRemoteUserId(remote.userId);
        // Needs the user repository and overrider set, or this call throws NullPointerException.
        overrideAssociations(member, remote);

        // The member is tied to the account held by the base overrider, not looked up by the
        // remote account id.
        member.setAccount(getAccount());
    }

    /**
     * Creates and attaches an empty user row on first sync, points the shared user overrider at
     * this pair, runs it, then saves the user. The member row itself is not saved here.
     */
    public final void overrideAssociations(AccountMember member, AccountMemberRemote remote) {
        if (member.getUser() == null) {
            User user = new User(0);
            usersLocalRepository.create(user);
            member.setUser(user);
        }
        userOverrider.setLocal(member.getUser());
        userOverrider.setRemote(remote.user);
        userOverrider.overrideLocal();
        usersLocalRepository.update(member.getUser());
    }

    @Override
    public Boolean valid() {
        // Checks down the chain, so a missing profile overrider or repository also makes this
        // member overrider invalid.
        return usersLocalRepository != null && userOverrider != null && userOverrider.valid();
    }

    public void setUserOverrider(UserOverrider userOverrider) {
        this.userOverrider = userOverrider;
    }

    public void setUsersLocalRepository(UsersLocalRepository usersLocalRepository) {
        this.usersLocalRepository = usersLocalRepository;
    }

    public AccountMemberOverrider(int i) {
        super(0);
    }
}
