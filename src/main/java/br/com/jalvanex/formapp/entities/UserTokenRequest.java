package br.com.jalvanex.formapp.entities;

/**
 * The user that comes with an auth token. Not stored; its id is the server's user id.
 */
public class UserTokenRequest {

    public Integer remoteId;
    public String email;
    public Profile profile;

    public UserTokenRequest() {
    }

    /**
     * The argument is ignored; this builds the same empty user as the no-arg constructor.
     */
    public UserTokenRequest(int unused) {
    }

    public String getEmail() {
        return email;
    }

    /**
     * The server's user id, the same value as getRemoteId.
     */
    public Integer getId() {
        return remoteId;
    }

    public Profile getProfile() {
        return profile;
    }

    public Integer getRemoteId() {
        return remoteId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public void setRemoteId(Integer remoteId) {
        this.remoteId = remoteId;
    }
}
