package ru.zalvovik.mobile.designsystem.component

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.zalvovik.mobile.designsystem.R

/**
 * The payment SDK's action button: while a request runs it shows progress instead of its title and
 * takes no clicks; afterwards the title and the clicks come back.
 */
@RunWith(RobolectricTestRunner::class)
class CpButtonComponentTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.CpTheme_ZalvovikSDK)

    @Test
    fun progressHidesTheTitleAndSwallowsClicks() {
        val component = CpButtonComponent(context)
        val clicks = mutableListOf<View>()
        component.setOnClickListener { clicks += it }
        component.setTitle("Pay")
        val button = component.requireViewById<Button>(R.id.button)

        component.setInProgress(true)
        button.performClick()
        assertEquals("", button.text.toString())
        assertTrue(clicks.isEmpty())

        component.setInProgress(false)
        button.performClick()
        assertEquals("Pay", button.text.toString())
        assertEquals(listOf<View>(component), clicks)
    }
}
