/*
 * Launches the app through AppDriver, reports the screen as "start", and checks that it is an
 * Intro showing at least one visible text.
 */
package br.com.solnevik

import br.com.jalvanex.formapp.ui.intro.Intro
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LauncherTest : AppTest() {

    @Test
    fun freshInstallLeadsFromTheLauncherToTheIntroSlides() {
        val screen = AppDriver.launch()
        AppDriver.report(screen, "start")

        assertEquals(Intro::class.java, screen.javaClass)
        assertTrue(AppDriver.visibleTexts(screen).isNotEmpty())
    }
}
