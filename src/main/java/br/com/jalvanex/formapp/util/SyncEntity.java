/*
 * Exposes the remote update time that SyncHelper's lastModifiedDate queries read.
 */
package br.com.jalvanex.formapp.util;

import java.util.Date;

public interface SyncEntity {

    Date getRemoteUpdatedAt();
}
