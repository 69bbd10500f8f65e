/*
 * Single Retrofit endpoint that lists all form templates. The v2_site_request_mode flag is sent as
 * a true or false query parameter.
 */
package br.com.solnevik.remote.dao;

import br.com.solnevik.remote.entity.template.NetworkFormTemplateEntity;
import br.com.solnevik.remote.factory.entity.EntityResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FormTemplateDao
{
    @GET("/form_templates")
    @NotNull
    Call<EntityResponse<NetworkFormTemplateEntity>> fetchAllFormTemplates(
            @Query("v2_site_request_mode") boolean isV2SiteRequestMode
    );
}
