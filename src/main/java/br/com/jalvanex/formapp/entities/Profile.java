/*
 * Maps a user's profile to the profiles table through ORMLite and links it to a User and a
 * remoteId. It stores names, phone, document number, four photo variants, locale and time zone. It
 * implements SyncEntity but has no column for a remote update time, so getRemoteUpdatedAt has
 * nothing stored to return.
 */
package br.com.jalvanex.formapp.entities;

import br.com.jalvanex.formapp.factory.database.ormlite.UID;
import br.com.jalvanex.formapp.util.SyncEntity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(tableName = "profiles")
public class Profile implements UID<Integer>, SyncEntity {

    @DatabaseField(generatedId = true)
    public Integer id;

    @DatabaseField
    public Integer remoteId;

    /**
     * The User is loaded in full whenever a profile is read, because foreignAutoRefresh is set.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public User user;

    @DatabaseField
    public String firstname;

    @DatabaseField
    public String lastname;

    @DatabaseField
    public String phone;

    @DatabaseField
    public String documentNumber;

    /**
     * The four photo columns each hold a separate string for one size variant. They match the
     * medium, mini, original and thumb members of ProfilePhoto.
     */
    @DatabaseField
    public String photoMedium;

    @DatabaseField
    public String photoMini;

    @DatabaseField
    public String photoOriginal;

    @DatabaseField
    public String photoThumb;

    @DatabaseField
    public String userLocale;

    @DatabaseField
    public String userTimeZone;

    public Profile() {

    }

    /**
     * Ignores its argument and leaves every field null, like the no-arg constructor.
     */
    public Profile(int unused) {

    }


    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getFirstname() {
        return firstname;
    }

    @Override
    public Integer getId() {
        return id;
    }

    public String getLastname() {
        return lastname;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhotoMedium() {
        return photoMedium;
    }

    public String getPhotoMini() {
        return photoMini;
    }

    public String getPhotoOriginal() {
        return photoOriginal;
    }

    public String getPhotoThumb() {
        return photoThumb;
    }

    /**
     * Boxed, so a remote id that was never set comes back as null.
     */
    public Integer getRemoteId() {
        return remoteId;
    }

    /**
     * Returns null for every profile, whatever its state, so SyncEntity code that reads this never
     * gets a timestamp from a Profile.
     */
    @Override
    public Date getRemoteUpdatedAt() {
        return null;
    }

    public User getUser() {
        return user;
    }

    public String getUserLocale() {
        return userLocale;
    }

    public String getUserTimeZone() {
        return userTimeZone;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhotoMedium(String photoMedium) {
        this.photoMedium = photoMedium;
    }

    public void setPhotoMini(String photoMini) {
        this.photoMini = photoMini;
    }

    public void setPhotoOriginal(String photoOriginal) {
        this.photoOriginal = photoOriginal;
    }

    public void setPhotoThumb(String photoThumb) {
        this.photoThumb = photoThumb;
    }

    public void setRemoteId(Integer remoteId) {
        this.remoteId = remoteId;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUserLocale(String userLocale) {
        this.userLocale = userLocale;
    }

    public void setUserTimeZone(String userTimeZone) {
        this.userTimeZone = userTimeZone;
    }
}
