/*
 * Two token endpoints: reactivate posts with no body and resumes with a NetworkToken. check is a
 * plain GET whose Call must be executed or enqueued to run.
 */
package br.com.solnevik.remote.dao;

import br.com.solnevik.remote.entity.login.NetworkToken;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface TokenRepositoryDao
{
    @POST("/auth/tokens/reactivate")
    @Nullable
    Object reactivate(@NotNull Continuation<? super NetworkToken> $completion);

    @GET("/auth/tokens/check")
    @NotNull
    Call<NetworkToken> check();
}
