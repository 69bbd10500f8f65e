/*
 * Marker type for download sync modules, adding no members to SyncModuleExecutable.
 */
package br.com.jalvanex.formapp.sync;

public interface SyncModuleDownload extends SyncModuleExecutable {
}
