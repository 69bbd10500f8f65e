/*
 * Suspending Retrofit call that registers a push-notification token with a PUT. The nested map is
 * sent as an object of objects, and completion yields Unit, so no response content reaches the
 * caller.
 */
package br.com.solnevik.remote.dao;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface DeviceRepositoryDao
{
    @PUT("/devices/notification_subscription")
    @Nullable
    Object sendPushNotificationToken(
            @Body @NotNull HashMap<String, HashMap<String, String>> body,
            @NotNull Continuation<? super Unit> $completion
    );
}
