/*
 * Calls SyncManager.executeSync repeatedly on its own HandlerThread, first refreshInterval
 * milliseconds after construction.
 */
package br.com.jalvanex.formapp.sync;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Periodically executes the sync on a background handler thread.
 */
public class SyncTimer {

    public final SyncManager syncManager;
    public int refreshInterval;
    public HandlerThread handlerThread;
    public final Runnable runnable;
    public Handler handler;

    public SyncTimer(SyncManager syncManager, int refreshInterval) {
        this.syncManager = syncManager;
        this.refreshInterval = refreshInterval;

        // The runnable re-posts itself after each sync, so each delay counts from when executeSync
        // returns and runs never overlap; refreshInterval is read again on every tick.
        runnable = new Runnable() {
            public void run() {
                syncManager.executeSync();
                handler.postDelayed(this, SyncTimer.this.refreshInterval);
            }
        };

        handlerThread = new HandlerThread("SyncTimerTickHandlerThread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        handler.postDelayed(runnable, this.refreshInterval);
    }

    /**
     * The new value applies from the next re-post; the delay already queued keeps its old length.
     */
    public void setRefreshInterval(int refreshInterval) {
        this.refreshInterval = refreshInterval;
    }
}
