/*
 * Suspending Retrofit call that posts the new user wrapped in a single-key map and resumes with
 * the created NetworkUser the server sends back.
 */
package br.com.solnevik.remote.dao;

import br.com.solnevik.remote.entity.user.NetworkUser;
import br.com.solnevik.remote.entity.user.post.NetworkUserPost;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SignUpRepositoryDao
{
    @POST("/users.json")
    @Nullable
    Object signUp(
            @Body @NotNull Map<String, NetworkUserPost> body,
            @NotNull Continuation<? super NetworkUser> $completion
    );
}
