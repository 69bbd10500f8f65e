/*
 * Holds no state and does nothing: both constructors and buildApi have empty bodies.
 */
package br.com.jalvanex.formapp.factory.remote.old;

public class SolnevikRemoteRepository {

    public SolnevikRemoteRepository() {
    }

    public void buildApi() {
    }

    public SolnevikRemoteRepository(int unused) {
    }
}
