/*
 * Holds an authentication token string together with a UserTokenRequest, and routes user email and
 * id reads and writes through that nested object.
 */
package br.com.jalvanex.formapp.entities;

public class Token {

    public String token;

    public UserTokenRequest user;

    /**
     * Creating the user here keeps the delegating methods below from throwing on a new Token;
     * after setUser(null) they throw NullPointerException.
     */
    public Token() {
        this.setUser(new UserTokenRequest(0));
    }

    public String getAuthToken() {
        return this.getToken();
    }

    public String getToken() {
        return this.token;
    }

    public UserTokenRequest getUser() {
        return this.user;
    }

    public String getUserEmail() {
        return this.getUser().getEmail();
    }

    public Integer getUserId() {
        return this.getUser().getId();
    }

    public void setEmail(String email) {
        this.getUser().setEmail(email);
    }

    /**
     * Writes the id through setRemoteId on the nested user.
     */
    public void setId(Integer id) {
        this.getUser().setRemoteId(id);
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser(UserTokenRequest user) {
        this.user = user;
    }

}
