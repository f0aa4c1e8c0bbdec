package anta

import org.junit.Test
import org.robolectric.shadows.ShadowView

// The README's start: taps -Dtap on the main screen, then prints the texts shown.
class AppStart : AppTest() {
    @Test
    fun start() {
        val tap = System.getProperty("tap", "0")
        val list = tap.toIntOrNull()?.let(::tab) ?: open(main.resources.getIdentifier(tap, "id", main.packageName))
        titles(list)
        println(ShadowView.innerText(list.requireActivity().window.decorView))
    }
}
