package br.com.solnevik.sync.workaround

/**
 * Lets the Java side (SyncTrigger) hand SyncManager a method reference that ends its
 * KotlinBus-to-EventBus bridge.
 */
fun interface DelegateWorkaround {
    fun finishSync()
}
