/*
 * Copies downloaded profile attributes onto a local Profile: remote id, names, locale, time zone,
 * phone, document number and four photo sizes. It does not save; UserOverrider persists the
 * profile after calling it.
 */
package br.com.jalvanex.formapp.sync.accountMember.download;

import br.com.jalvanex.formapp.entities.Profile;
import br.com.jalvanex.formapp.sync.EntityOverrider;
import br.com.solnevik.app.entity.remote.ProfileAttributesRemote;

public class ProfileOverrider extends EntityOverrider<Profile, ProfileAttributesRemote> {

    public ProfileOverrider() {
        super(0);
    }

    @Override
    public void overrideLocal() {
        Profile profile = getLocal();
        ProfileAttributesRemote remote = getRemote();
        profile.setRemoteId(remote.id);
        profile.setFirstname(remote.firstName);
        profile.setLastname(remote.lastName);
        profile.setUserLocale(remote.userLocale);
        profile.setUserTimeZone(remote.userTimeZone);
        profile.setPhone(remote.phone);
        profile.setDocumentNumber(remote.documentNumber);
        // photoUrl must be present; a null one throws NullPointerException before any photo size
        // is set.
        profile.setPhotoMedium(remote.photoUrl.medium);
        profile.setPhotoMini(remote.photoUrl.mini);
        profile.setPhotoOriginal(remote.photoUrl.original);
        profile.setPhotoThumb(remote.photoUrl.thumb);
    }

    public ProfileOverrider(int i) {
        super(0);
    }
}
