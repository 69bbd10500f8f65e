/*
 * Holds the state of the sync as plain fields: outcome of the last run, the latest step text and
 * when it changed, last success and failure times with a message, pending, running and done
 * counts, an overall status and the remaining download total. Every field carries @Expose, so a
 * Gson set to skip fields without that annotation still writes and reads all of them. The class
 * computes nothing and checks nothing, so callers must keep the counts and status consistent with
 * each other.
 */
package br.com.jalvanex.formapp.sync;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;

import java.util.Date;

@SuppressWarnings("unused")
public class SyncInfo {
    /**
     * All fields are boxed or object types, so each is null until set; a new SyncInfo has a null
     * status and null counts.
     */
    @Expose private Boolean lastSyncSucceed;
    @Expose private String lastStepDescription;
    @Expose private Date lastStepUpdatedAt;
    @Expose private Date lastSuccessAt;
    @Expose private Date lastFailAt;
    @Expose private String failMessage;
    @Expose private Integer pendingCount;
    @Expose private Integer runningCount;
    @Expose private Integer doneCount;
    /**
     * Serialized through the lowercase names declared on SyncInfoStatus.
     */
    @Expose private SyncInfoStatus status;
    @Expose private Integer totalRemainDownload;

    public Boolean getLastSyncSucceed() {
        return lastSyncSucceed;
    }

    public String getLastStepDescription() {
        return lastStepDescription;
    }

    public Date getLastStepUpdatedAt() {
        return lastStepUpdatedAt;
    }

    public Date getLastSuccessAt() {
        return lastSuccessAt;
    }

    public Date getLastFailAt() {
        return lastFailAt;
    }

    public String getFailMessage() {
        return failMessage;
    }

    public Integer getPendingCount() {
        return pendingCount;
    }

    public Integer getRunningCount() {
        return runningCount;
    }

    public Integer getDoneCount() {
        return doneCount;
    }

    public SyncInfoStatus getStatus() {
        return status;
    }

    public void setLastSyncSucceed(Boolean lastSyncSucceed) {
        this.lastSyncSucceed = lastSyncSucceed;
    }

    public void setLastStepDescription(String lastStepDescription) {
        this.lastStepDescription = lastStepDescription;
    }

    public void setLastStepUpdatedAt(Date lastStepUpdatedAt) {
        this.lastStepUpdatedAt = lastStepUpdatedAt;
    }

    public void setLastSuccessAt(Date lastSuccessAt) {
        this.lastSuccessAt = lastSuccessAt;
    }

    public void setLastFailAt(Date lastFailAt) {
        this.lastFailAt = lastFailAt;
    }

    public void setFailMessage(String failMessage) {
        this.failMessage = failMessage;
    }

    public void setPendingCount(Integer pendingCount) {
        this.pendingCount = pendingCount;
    }

    public void setRunningCount(Integer runningCount) {
        this.runningCount = runningCount;
    }

    public void setDoneCount(Integer doneCount) {
        this.doneCount = doneCount;
    }

    public void setStatus(SyncInfoStatus status) {
        this.status = status;
    }

    public void setTotalRemainDownload(Integer totalRemainDownload) {
        this.totalRemainDownload = totalRemainDownload;
    }

    /**
     * Only this getter is marked nullable, though any field here can be null before its setter is
     * called.
     */
    @Nullable
    public Integer getTotalRemainDownload() {
        return totalRemainDownload;
    }
}
