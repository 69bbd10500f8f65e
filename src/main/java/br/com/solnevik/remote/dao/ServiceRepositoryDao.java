/*
 * Retrofit endpoints for an account's services: the full list, or only the services changed since
 * the value sent as updated_after. Each result arrives wrapped in EntityResponse.
 */
package br.com.solnevik.remote.dao;

import br.com.solnevik.remote.entity.service.NetworkService;
import br.com.solnevik.remote.factory.entity.EntityResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ServiceRepositoryDao
{
    @GET("/services")
    @NotNull
    Call<EntityResponse<NetworkService>> getServicesSync(@Query("account_id") int accountId);

    @GET("/services")
    @NotNull
    Call<EntityResponse<NetworkService>> getAfterDateServicesSync(
            @Query("updated_after") @NotNull String value,
            @Query("account_id") int accountId
    );
}
