/*
 * Retrofit multipart endpoints that create or update attachments, each answering with the server's
 * NetworkAttachment. Every entry of partMap becomes a form part named by its key. The file, when
 * sent, travels as a separate prebuilt part.
 */
package br.com.solnevik.remote.dao;

import br.com.solnevik.remote.entity.attachment.NetworkAttachment;

import java.util.Map;

import kotlin.jvm.JvmSuppressWildcards;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

public interface AttachmentRepositoryDao
{
    @Multipart
    @POST("/attachments.json")
    @JvmSuppressWildcards
    @NotNull
    Call<NetworkAttachment> create(
            @PartMap @NotNull Map<String, RequestBody> partMap,
            @Part @NotNull MultipartBody.Part fileArg);

    /**
     * Updates the attachment whose id fills the path. It sends fields only, because this signature
     * takes no file part.
     */
    @Multipart
    @PUT("/attachments/{id}")
    @JvmSuppressWildcards
    @NotNull
    Call<NetworkAttachment> update(
            @Path("id") int id,
            @PartMap @NotNull Map<String, RequestBody> partMap
    );

    /**
     * This overload creates an attachment without a file, on the same path as the other create.
     */
    @Multipart
    @POST("/attachments.json")
    @JvmSuppressWildcards
    @NotNull
    Call<NetworkAttachment> create(
            @PartMap @NotNull Map<String, RequestBody> partMap
    );
}
