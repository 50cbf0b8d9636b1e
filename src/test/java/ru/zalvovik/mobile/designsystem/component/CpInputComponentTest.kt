/*
 * Builds CpInputComponent in a themed Robolectric context and checks its text listener, its text
 * getter and how the error takes over the label view.
 */
package ru.zalvovik.mobile.designsystem.component

import android.view.ContextThemeWrapper
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.zalvovik.mobile.designsystem.R

/**
 * The View components the payment SDK screens are built from: an error takes the place of the input's
 * label.
 */
@RunWith(RobolectricTestRunner::class)
class CpInputComponentTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.CpTheme_ZalvovikSDK)

    @Test
    fun inputReportsTypedTextAndShowsAnErrorInPlaceOfItsLabel() {
        val input = CpInputComponent(context, null)
        val typed = mutableListOf<String>()
        input.addOnTextChangedListener { typed += it }

        input.setText("4111")
        input.error = "Wrong card number"

        // There is exactly one notification, so setting the error never reaches the text listener.
        assertEquals(listOf("4111"), typed)
        assertEquals("4111", input.text)
        assertEquals("Wrong card number", input.requireViewById<TextView>(R.id.label).text.toString())
        // The Int overload with 0 leaves no error behind, so error reads back as null.
        input.setError(0)
        assertEquals(null, input.error)
    }
}
