/*
 * Retrofit endpoints for resource places. Create and update send the place wrapped in a single-key
 * map, and fetches return an account's full list or only the changes after a point. One more call
 * asks for the next work of a place.
 */
package br.com.solnevik.remote.dao;

import br.com.solnevik.remote.entity.resourceplace.NetworkResourcePlace;
import br.com.solnevik.remote.entity.work.NetworkWork;
import br.com.solnevik.remote.factory.entity.EntityResponse;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ResourcePlaceRepositoryDao
{
    @POST("/resource_places.json")
    @NotNull
    Call<NetworkResourcePlace> createResourcePlace(
            @Body @NotNull HashMap<String, NetworkResourcePlace> body
    );

    /**
     * Parameter order doesn't matter to Retrofit, because the body and the path id are bound by
     * their annotations, not by position.
     */
    @PUT("/resource_places/{id}.json")
    @NotNull
    Call<NetworkResourcePlace> updateResourcePlace(
            @Body @NotNull HashMap<String, NetworkResourcePlace> body,
            @Path("id") int id
    );

    /**
     * Returns a single NetworkWork, not an EntityResponse, for the place whose id fills the path.
     */
    @GET("/resource_places/{id}/next_work.json")
    @NotNull
    Call<NetworkWork> getNextWorkByResourcePlace(@Path("id") int id);

    @GET("/resource_places.json")
    @NotNull
    Call<EntityResponse<NetworkResourcePlace>> getResourcePlaceSync(
            @Query("account_id") int accountId
    );

    @GET("/resource_places.json")
    @NotNull
    Call<EntityResponse<NetworkResourcePlace>> getAfterDateSync(
            @Query("updated_after") @NotNull String updatedAfter,
            @Query("account_id") int accountId
    );
}
