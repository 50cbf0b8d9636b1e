/*
 * Resolves two ResourceText values with TextResolver against the Robolectric application's
 * resources and compares the results with plain strings.
 */
package spay.payment

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import spay.sdk.R

/** The SberPay sheet's texts: string resources are formatted with their arguments, nested labels first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextResolverTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun nestedLabelsAreResolvedBeforeFormatting() {
        // The arguments mix a Text wrapper and a bare String. The Text must be unwrapped to "Ivan"
        // before the pattern is formatted with "Ivan" and "Petrov".
        val name = ResourceText(R.string.spay_user_name_pattern, listOf(Text("Ivan"), "Petrov"))

        assertEquals("Ivan Petrov", TextResolver.resolveText(name, context))
        // The expected value comes from getString, so the check holds whatever the resource text
        // is.
        assertEquals(context.getString(R.string.spay_pay_text), TextResolver.resolveText(TextResolver.resourceText(R.string.spay_pay_text), context))
    }
}
