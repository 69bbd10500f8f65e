/*
 * Suspending Retrofit calls for exports: createExport posts a request wrapped in a single-key map
 * and resumes with a NetworkExportResponse. showExport reads an export request by the id in its
 * path, and downloadFile fetches that request's file.
 */
package br.com.solnevik.remote.dao;

import br.com.solnevik.remote.entity.export.request.NetworkExportRequest;
import br.com.solnevik.remote.entity.export.request.NetworkExportResponse;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

public interface ExportRequestRepositoryDao
{
    @POST("/export_requests")
    @Nullable
    Object createExport(
            @Body @NotNull HashMap<String, NetworkExportRequest> body,
            @NotNull Continuation<? super NetworkExportResponse> $completion
    );

    @GET("/export_requests/{id}/download")
    @Streaming
    @Nullable
    Object downloadFile(
            @Path("id") int exportRequestId,
            @NotNull Continuation<? super Response<ResponseBody>> $completion
    );

    @GET("/export_requests/{id}")
    @Nullable
    Object showExport(
            @Path("id") int exportRequestId,
            @NotNull Continuation<? super NetworkExportResponse> $completion
    );
}
