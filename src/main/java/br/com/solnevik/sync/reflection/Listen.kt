package br.com.solnevik.sync.reflection

/**
 * Marks the methods that setUpObserver finds by reflection and invokes to start listening.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Listen
