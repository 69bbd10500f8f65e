/*
 * Declares the Retrofit calls for works: possible account members for a form, works of an account,
 * works updated after a given value, and creating or updating one work. The suspend methods return
 * the parsed body directly, while each ...Sync method returns a Call that the caller must execute
 * or enqueue.
 */
package br.com.solnevik.remote.dao

import br.com.solnevik.remote.entity.NetworkPossibleAccountMember
import br.com.solnevik.remote.entity.work.NetworkWork
import br.com.solnevik.remote.entity.work.NetworkWorkSender
import br.com.solnevik.remote.factory.entity.EntityResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface WorkRemoteRepositoryDao {
    /**
     * resourcePlaceId defaults to null, and Retrofit leaves a null query value out of the URL, so
     * this filter is optional.
     */
    @GET("/works/possible_account_members")
    suspend fun getWorkPossibleAccountMembers(
        @Query("form_id") formId: Int,
        @Query("resource_place_id") resourcePlaceId: Int? = null,
        @Query("page") page: Int
    ): EntityResponse<NetworkPossibleAccountMember>

    @GET("/works")
    fun getWorkSync(
        @Query("account_id") accountId: Int
    ): Call<EntityResponse<NetworkWork>>

    @PATCH("/works/{id}")
    suspend fun updateWork(
        @Path("id") id: Int?,
        @Body body: HashMap<String, NetworkWorkSender>
    ): NetworkWork

    @GET("/works")
    fun getAfterDateWorkSync(
        @Query("updated_after") updatedAfter: String,
        @Query("account_id") accountId: Int
    ): Call<EntityResponse<NetworkWork>>

    @PUT("/works/{id}")
    fun updateWorkSync(
        @Path("id") id: Int?,
        @Body body: HashMap<String, NetworkWorkSender>
    ): Call<NetworkWork>

    @POST("/works")
    fun createWorkSync(
        @Body body: HashMap<String, NetworkWorkSender>
    ): Call<NetworkWork>
}
