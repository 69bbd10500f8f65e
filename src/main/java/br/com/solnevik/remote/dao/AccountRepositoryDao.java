/*
 * Retrofit endpoints that return accounts wrapped in EntityResponse: getAccountsSync fetches all
 * of them, and getAfterDateSync adds updated_after to fetch only changes. Neither request runs
 * until its Call is executed or enqueued.
 */
package br.com.solnevik.remote.dao;

import br.com.solnevik.remote.entity.account.NetworkAccount;
import br.com.solnevik.remote.factory.entity.EntityResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AccountRepositoryDao
{
    @GET("/accounts.json")
    @NotNull
    Call<EntityResponse<NetworkAccount>> getAfterDateSync(
            @Query("updated_after") @NotNull String updatedAfter
    );

    @GET("/accounts.json")
    @NotNull
    Call<EntityResponse<NetworkAccount>> getAccountsSync();
}
