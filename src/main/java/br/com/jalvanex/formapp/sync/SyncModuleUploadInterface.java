/*
 * Marks upload sync modules as their own type, adding no members to SyncModuleExecutable.
 */
package br.com.jalvanex.formapp.sync;

public interface SyncModuleUploadInterface extends SyncModuleExecutable {
}
