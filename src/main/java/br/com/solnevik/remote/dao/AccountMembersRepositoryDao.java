/*
 * Retrofit endpoints that fetch the account members of one account as a synchronous Call, either
 * in full or only those updated after a given point. Both methods hit the same path and differ
 * only in the updated_after query.
 */
package br.com.solnevik.remote.dao;

import br.com.solnevik.remote.entity.member.NetworkAccountMember;
import br.com.solnevik.remote.factory.entity.EntityResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AccountMembersRepositoryDao
{
    @GET("/account_members.json")
    @NotNull
    Call<EntityResponse<NetworkAccountMember>> getAccountMembers(
            @Query("account_id") int accountId
    );

    @GET("/account_members.json")
    @NotNull
    Call<EntityResponse<NetworkAccountMember>> getAfterDate(
            @Query("updated_after") @NotNull String updatedAfter,
            @Query("account_id") int accountId
    );
}
