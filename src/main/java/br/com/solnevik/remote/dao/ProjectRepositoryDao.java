/*
 * Retrofit endpoints for an account's projects: either all of them or, with updated_after, only
 * the changes. Each returns a Call that does nothing until it is executed or enqueued.
 */
package br.com.solnevik.remote.dao;

import br.com.solnevik.remote.entity.project.NetworkProject;
import br.com.solnevik.remote.factory.entity.EntityResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ProjectRepositoryDao
{
    @GET("/projects.json")
    @NotNull
    Call<EntityResponse<NetworkProject>> getProjects(
            @Query("account_id") int accountId
    );

    @GET("/projects.json")
    @NotNull
    Call<EntityResponse<NetworkProject>> getProjectsAfterDate(
            @Query("updated_after") @NotNull String updatedAfter,
            @Query("account_id") int accountId
    );
}
