/*
 * Retrofit endpoints for tickets: read one by id, list or count them by status, update one and
 * delete one. Listing is paged and filtered by the q text. The status goes out in its string form
 * under statuses[].
 */
package br.com.solnevik.remote.dao;

import br.com.solnevik.remote.entity.ticket.NetworkTicket;
import br.com.solnevik.remote.entity.ticket.NetworkTicketCount;
import br.com.solnevik.remote.enums.NetworkTicketStatus;
import br.com.solnevik.remote.factory.entity.EntityResponse;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TicketRepositoryDao
{
    @GET("/tickets/{id}")
    @NotNull
    Call<NetworkTicket> getTicket(@Path("id") int id);

    /**
     * Exactly one status is sent per call, even though the bracketed name allows several. page
     * selects which page of results comes back.
     */
    @GET("/tickets")
    @NotNull
    Call<EntityResponse<NetworkTicket>> getTickets(
            @Query("statuses[]") @NotNull NetworkTicketStatus status,
            @Query("q") @NotNull String name,
            @Query("page") int page
    );

    @GET("/tickets/count")
    @NotNull
    Call<NetworkTicketCount> getCountTickets(
            @Query("statuses[]") @NotNull NetworkTicketStatus status
    );

    @PUT("/tickets/{id}")
    @NotNull
    Call<NetworkTicket> updateTicket(
            @Path("id") int id,
            @Body @NotNull HashMap<String, NetworkTicket> networkTicket
    );

    /**
     * Even a deletion expects a NetworkTicket to be converted from the response.
     */
    @DELETE("/tickets/{id}")
    @NotNull
    Call<NetworkTicket> deleteTicket(@Path("id") int id);
}
