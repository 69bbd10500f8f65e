/*
 * Retrofit endpoint that posts sync info wrapped in a map. With Call<Void> no response body is
 * converted, so only the call's outcome matters.
 */
package br.com.solnevik.remote.dao;

import br.com.solnevik.remote.entity.syncinfo.NetworkSyncInfo;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SyncRepositoryDao
{
    @POST("/sync_infos")
    @NotNull
    Call<Void> createSync(@Body @NotNull HashMap<String, NetworkSyncInfo> body);
}
