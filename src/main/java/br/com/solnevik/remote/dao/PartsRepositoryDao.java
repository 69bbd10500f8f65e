/*
 * Retrofit endpoints for an account's parts: the full list, or only the parts changed since the
 * value passed as updated_after. Retrofit URL-encodes that value as given.
 */
package br.com.solnevik.remote.dao;

import br.com.solnevik.remote.entity.part.NetworkPart;
import br.com.solnevik.remote.factory.entity.EntityResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PartsRepositoryDao
{
    @GET("/parts")
    @NotNull
    Call<EntityResponse<NetworkPart>> getPartsSync(@Query("account_id") int accountId);

    @GET("/parts")
    @NotNull
    Call<EntityResponse<NetworkPart>> getAfterDatePartsSync(
            @Query("updated_after") @NotNull String value,
            @Query("account_id") int accountId
    );
}
