package br.com.jalvanex.formapp.util;

import android.annotation.SuppressLint;
import android.content.Context;

import br.com.jalvanex.formapp.entities.Token;
import br.com.jalvanex.formapp.repository.remote.PayloadRemoteBuilder;
import br.com.solnevik.app.model.mapper.TokenMapper;
import br.com.solnevik.app.util.AndroidUtils;
import br.com.solnevik.app.util.business.CheckAndBuildCustomHeaderRequest;
import br.com.solnevik.remote.PayloadRemote;
import br.com.solnevik.remote.dao.TokenRepositoryDao;
import br.com.solnevik.remote.entity.login.NetworkToken;
import br.com.solnevik.remote.factory.entity.BaseResultResponse;
import br.com.solnevik.remote.repository.TokenRepository;

/**
 *
 * Verifies if the stored token is valid.
 * Internet connection is needed for this, using the token service in the remote system.
 * If the token is invalid, the callback is notified of the failure.
 * If the connection is available and the token is valid, the system continues
 * with the current login credentials.
 *
 */
public class TokenChecker {

    public final TokenCheckerCallback tokenCheckerCallback;

    public final PreferencesStorage preferencesStorage;

    /**
     * Flag to avoid delayed or repeated calls to this checking service once it has already
     * done checking.
     */
    public boolean credentialsChecked;

    /**
     * Used for the connectivity check and to build the login credentials.
     */
    @SuppressLint("StaticFieldLeak")
    public final Context context;
    public final LoginManager loginManager;


    public TokenChecker(PreferencesStorage preferencesStorage, TokenCheckerCallback
            tokenCheckerCallback, Context context) {
        this.preferencesStorage = preferencesStorage;
        this.tokenCheckerCallback = tokenCheckerCallback;
        this.context = context;
        this.loginManager = new LoginManager();
    }


    /**
     * Checks the validity of the credentials currently stored, if any, and if they exists, uses them.
     */
    public void check() {
        // Only the first call runs the check; later calls return at once.
        if (this.wereCredentialsChecked()) {
            return;
        }

        continueCheck();
    }


    /**
     * If some token exists in the storage then we use it immediately.
     * When online, the token is then validated with the remote system.
     */
    public final void continueCheck() {
        // Set before any other work, so a check() arriving during this call returns early.
        credentialsChecked = true;

        Token token = this.buildStorageToken();
        boolean offline = this.isOffline();
        boolean localTokenIsEmpty = this.isEmptyToken(token);
        // Credentials go to the login manager even when no token is stored.
        LoginCredentials loginCredentials = new LoginCredentialsBuilder(context).build();

        loginManager.setLoginCredentials(loginCredentials);

        // An empty token stops here, with no login and no remote check.
        if (localTokenIsEmpty) {
            tokenCheckerCallback.tokenCheckSkippedBecauseNoStorageToken();
            return;
        }

        // The stored token is used at once in both branches. Only when online does a remote check
        // follow, and it may still report failure afterwards.
        if (offline) {
            loginManager.loginSucceedWithToken(token, 2);
            tokenCheckerCallback.tokenCheckSkippedBecauseOffline();
        } else {
            loginManager.loginSucceedWithToken(token, 1);

            // now request to check if the current credentials are valid
            this.requestTokenCheck();
        }
    }


    /**
     * Builds a token from the stored preferences. Any piece that is missing stays null.
     */
    public final Token buildStorageToken() {
        String authToken = preferencesStorage.getAuthToken();
        Integer userId = preferencesStorage.getUserId();
        String email = preferencesStorage.getUserEmail();

        Token token = new Token();
        token.setId(userId);
        token.token = authToken;
        token.setEmail(email);

        return token;
    }


    /**
     * Has there been a call to {@link #check() check method} already?
     */
    public boolean wereCredentialsChecked() {
        return credentialsChecked;
    }


    /**
     * If no internet, then we don't check the token with the remote system.
     */
    public final boolean isOffline() {
        return !AndroidUtils.INSTANCE.checkIsOnline(context);
    }


    /** If connection is available, we perform a call to the server in order to check
     * the credentials validity. In case the credentials are not valid, the callback
     * is notified of the failure.
     */
    public final void requestTokenCheck() {
        PayloadRemote payloadRemote = PayloadRemoteBuilder.build(
                TokenRepositoryDao.class, CheckAndBuildCustomHeaderRequest.builder(),
                "https://app.formservice.example/", false);

        TokenRepository tokenRepository = new TokenRepository(payloadRemote);

        // The result arrives asynchronously. A response without success calls tokenCheckFailure.
        tokenRepository.checkTokenAsync(this::onRequestTokenCheckResult);
    }


    /**
     * Handles the result of the remote token check request.
     */
    private void onRequestTokenCheckResult(BaseResultResponse baseResultResponse) {

        if (baseResultResponse.success) {
            this.validateResponseCheckToken(baseResultResponse);
        } else {
            tokenCheckerCallback.tokenCheckFailure();
        }
    }


    /**
     * Stores the token returned by a successful check and hands it, with its user, to the callback.
     */
    public final void validateResponseCheckToken(BaseResultResponse<NetworkToken>
                                                    networkTokenBaseResultResponse) {
        // On success the returned token replaces the stored one with version 2, and the callback's
        // success receives it with the user the server returned.
        if (networkTokenBaseResultResponse != null && networkTokenBaseResultResponse.success) {
            NetworkToken responseObject = networkTokenBaseResultResponse.responseObject;
            String authToken = responseObject.getToken();
            int tokenVersion = 2;

            preferencesStorage.setAuthToken(authToken);
            preferencesStorage.setAuthTokenVersion(tokenVersion);

            tokenCheckerCallback.success(new TokenMapper().mapRemoteToApp(responseObject));

        } else {
            tokenCheckerCallback.tokenCheckFailure();
        }
    }


    /**
     * Null and empty strings both count as no token.
     */
    public final boolean isEmptyToken(Token token) {
        return token.getAuthToken() == null || token.getAuthToken().length() <= 0;
    }

}
