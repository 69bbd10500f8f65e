/*
 * Retrofit endpoints that fetch an account's forms, either fully or only those updated after a
 * point, and that clone a form template into an account. The form_section_version flag goes out in
 * the query as true or false.
 */
package br.com.solnevik.remote.dao;

import br.com.solnevik.remote.entity.form.NetworkForm;
import br.com.solnevik.remote.entity.form.NetworkFormCloned;
import br.com.solnevik.remote.factory.entity.EntityResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FormRepositoryDao
{
    @GET("/forms.json")
    @NotNull
    Call<EntityResponse<NetworkForm>> getFormsAfterDateSync(
            @Query("account_id") int accountId,
            @Query("form_section_version") boolean formSectionVersion,
            @Query("updated_after") @NotNull String updatedAfter
    );

    @GET("/forms.json")
    @NotNull
    Call<EntityResponse<NetworkForm>> getFormsSync(
            @Query("account_id") int accountId,
            @Query("form_section_version") boolean formSectionVersion
    );

    /**
     * formId fills the path, accountId is a query parameter, and payload is passed through as the
     * request body. The server's answer arrives as a NetworkFormCloned.
     */
    @POST("/forms/{formId}/clone")
    @NotNull
    Call<NetworkFormCloned> cloneFormTemplate(
            @Path("formId") int formId,
            @Query("account_id") int accountId,
            @Body @NotNull String payload
    );
}
