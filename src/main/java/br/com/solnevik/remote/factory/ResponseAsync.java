package br.com.solnevik.remote.factory;

import br.com.solnevik.remote.factory.entity.BaseResultResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Callback that receives one result object, success or error alike. The "? extends U" bound also
 * accepts a response typed with a subtype of U.
 */
public interface ResponseAsync<U> {
    void responseSuccessOrError(@NotNull BaseResultResponse<? extends U> result);
}
