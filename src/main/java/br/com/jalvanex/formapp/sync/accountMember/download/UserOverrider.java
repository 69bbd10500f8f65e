/*
 * Copies a downloaded user onto the local User and then fills its profile through a
 * ProfileOverrider. The profile is first loaded from the profiles repository by user, so an
 * existing row is reused and a new one is created only when none is found.
 */
package br.com.jalvanex.formapp.sync.accountMember.download;

import br.com.jalvanex.formapp.entities.Profile;
import br.com.jalvanex.formapp.entities.User;
import br.com.jalvanex.formapp.repository.local.ProfilesLocalRepository;
import br.com.jalvanex.formapp.sync.EntityOverrider;
import br.com.solnevik.app.entity.remote.UserRemote;

public class UserOverrider extends EntityOverrider<User, UserRemote> {

    public ProfileOverrider profileOverrider;
    public ProfilesLocalRepository profilesLocalRepository;

    public UserOverrider() {
        super(0);
    }

    @Override
    public void overrideLocal() {
        User user = getLocal();
        UserRemote userRemote = getRemote();
        // The profile comes from the repository rather than the in-memory association; a null
        // result is handled in overrideAssociations.
        Profile profile = this.profilesLocalRepository.findProfileWithUser(user);
        user.setProfile(profile);

        user.setRemoteId(userRemote.id);
        user.setEmail(userRemote.email);
        user.setCompleteNameAndEmail(userRemote.completeNameAndEmail);

        overrideAssociations(user, userRemote);
    }

    public final void overrideAssociations(User user, UserRemote remote) {
        if (user.getProfile() == null) {
            Profile profile = new Profile(0);
            profilesLocalRepository.create(profile);
            user.setProfile(profile);
        }
        // Sets the back-link so the saved profile row points at this user, including for a freshly
        // created profile.
        user.getProfile().setUser(user);
        profileOverrider.setLocal(user.getProfile());
        profileOverrider.setRemote(remote.profileAttributes);
        profileOverrider.overrideLocal();
        // Saves the profile; the user itself is saved by the caller, as AccountMemberOverrider
        // does.
        profilesLocalRepository.update(user.getProfile());
    }

    @Override
    public Boolean valid() {
        // Valid only when the profile repository and overrider are set and the profile overrider
        // reports itself valid.
        return profilesLocalRepository != null && profileOverrider != null && profileOverrider.valid();
    }

    public void setProfilesLocalRepository(ProfilesLocalRepository profilesLocalRepository) {
        this.profilesLocalRepository = profilesLocalRepository;
    }

    public ProfilesLocalRepository getProfilesLocalRepository() {
        return profilesLocalRepository;
    }

    public ProfileOverrider getProfileOverrider() {
        return profileOverrider;
    }

    public void setProfileOverrider(ProfileOverrider profileOverrider) {
        this.profileOverrider = profileOverrider;
    }

    public UserOverrider(int i) {
        super(0);
    }
}
