/*
 * Lists the sync states; Gson writes and reads each one as its lowercase name, e.g. RUNNING as
 * "running".
 */
package br.com.jalvanex.formapp.sync;

import com.google.gson.annotations.SerializedName;

public enum SyncInfoStatus {
    @SerializedName("offline") OFFLINE,
    @SerializedName("failed") FAILED,
    @SerializedName("pending") PENDING,
    @SerializedName("running") RUNNING,
    @SerializedName("done") DONE
}
