/*
 * Wraps PayloadRemote.Builder in one static call taking service interface, custom headers, base
 * URL and boolean flag, returning the built payload.
 */
package br.com.jalvanex.formapp.repository.remote;

import br.com.solnevik.remote.PayloadRemote;
import br.com.solnevik.remote.factory.entity.CustomHeaders;

final public class PayloadRemoteBuilder {
    public static PayloadRemote build(Class serviceClassName, CustomHeaders headers, String url, boolean isCreative) {
        return new PayloadRemote.Builder(serviceClassName, headers, url, isCreative).build();
    }
}
