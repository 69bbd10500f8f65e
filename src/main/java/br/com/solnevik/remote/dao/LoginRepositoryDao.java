/*
 * Suspending Retrofit call that posts a string-to-string map as the login body and resumes with
 * the NetworkToken. A non-success status surfaces as an exception instead of a value.
 */
package br.com.solnevik.remote.dao;

import br.com.solnevik.remote.entity.login.NetworkToken;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginRepositoryDao
{
    @POST("/auth/tokens")
    @Nullable
    Object requestLoginAsync(
            @Body @NotNull HashMap<String, String> request,
            @NotNull Continuation<? super NetworkToken> $completion
    );
}
