package br.com.solnevik

import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode

/**
 * Base of the tests that run the app. A JVM has no handler for uncaught exceptions where Android
 * has its own, so Crashlytics, finding none, would end the test JVM: the host prints them instead.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun printUncaughtExceptions() {
            Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                println("Uncaught in ${thread.name}:")
                e.printStackTrace(System.out)
            }
        }
    }
}
