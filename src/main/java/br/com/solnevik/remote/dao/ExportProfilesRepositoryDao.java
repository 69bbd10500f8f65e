/*
 * Suspending Retrofit call that lists the export profiles of one form. The file also holds the
 * string constant "register", reachable both as an interface field and through Companion.
 */
package br.com.solnevik.remote.dao;

import br.com.solnevik.remote.entity.export.profiles.NetworkExportProfile;
import br.com.solnevik.remote.factory.entity.EntityResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ExportProfilesRepositoryDao
{
    /**
     * A null dataType leaves data_type out of the URL entirely. formId is always sent.
     */
    @GET("/export_profiles")
    @Nullable
    Object fetchAllFromFormIdAsync(
            @Query("form_id") int formId,
            @Nullable @Query("data_type") String dataType,
            @NotNull Continuation<? super EntityResponse<NetworkExportProfile>> $completion
    );

    /**
     * Interface fields are implicitly static and final. This one holds the same value as
     * Companion.typeRegister, so changing one means changing the other.
     */
    @NotNull
    String typeRegister = "register";

    @NotNull
    Companion companion = Companion.INSTANCE;

    final class Companion
    {
        public static final Companion INSTANCE = new Companion();

        @NotNull
        public static final String typeRegister = "register";

        public Companion()
        {
        }
    }
}
