/*
 * Generic mapper that converts a remote type R into an app-side type A.
 */
package br.com.solnevik.app.model.mapper;

public interface ModelMapperFomRemote<R, A> {
   A mapRemoteToApp(R remote);
}
