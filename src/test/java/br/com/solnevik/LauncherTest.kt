package br.com.solnevik

import br.com.jalvanex.formapp.ui.intro.Intro
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LauncherTest {

    @Test
    fun freshInstallLeadsFromTheLauncherToTheIntroSlides() {
        val screen = AppDriver.launch()
        AppDriver.report(screen, "start")

        assertEquals(Intro::class.java, screen.javaClass)
        assertTrue(AppDriver.visibleTexts(screen).isNotEmpty())
    }
}
