/*
 * Retrofit endpoints for form fills: full and incremental fetches for one account, a paged
 * minified history for one resource place, and create and update calls. Create and update wrap the
 * outgoing NetworkFormFillSender in a map whose key becomes the body's top-level name, and both
 * answer with a NetworkFormFillReceiver.
 */
package br.com.solnevik.remote.dao;

import br.com.solnevik.remote.entity.formfill.receiver.NetworkFormFillReceiver;
import br.com.solnevik.remote.entity.formfill.receiver.NetworkHistoryFormFillReceiver;
import br.com.solnevik.remote.entity.formfill.sender.NetworkFormFillSender;
import br.com.solnevik.remote.factory.entity.EntityResponse;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FormFillsRepositoryDao
{
    @GET("/form_fills")
    @NotNull
    Call<EntityResponse<NetworkFormFillReceiver>> getAfterDateFormFillSync(
            @Query("account_id") int accountId,
            @Query("updated_after") @NotNull String updatedAfter
    );

    /**
     * The fixed order_type=desc stays in the path, and Retrofit appends the resource place id and
     * the page after it. The bracketed name sends that id as a one-element array.
     */
    @GET("/form_fills/minified.json?order_type=desc")
    @NotNull
    Call<EntityResponse<NetworkHistoryFormFillReceiver>> getFormFillByResourcePlaceId(
            @Query("form_fill[resource_place_ids][]") int resourcePlaceId,
            @Query("page") int page
    );

    @GET("/form_fills")
    @NotNull
    Call<EntityResponse<NetworkFormFillReceiver>> getFormFillSync(
            @Query("account_id") int accountId
    );

    @POST("/form_fills")
    @NotNull
    Call<NetworkFormFillReceiver> createFormFillSync(
            @Body @NotNull HashMap<String, NetworkFormFillSender> body
    );

    /**
     * formFillId must be non-null when the request is built, because Retrofit rejects a null path
     * value.
     */
    @PUT("/form_fills/{id}")
    @NotNull
    Call<NetworkFormFillReceiver> updateFormFillSync(
            @Path("id") @Nullable Integer formFillId,
            @Body @NotNull HashMap<String, NetworkFormFillSender> body
    );
}
