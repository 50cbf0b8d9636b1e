/*
 * Builds a registration view model through the app graph's assisted factory, calls its input
 * callbacks as the screen would, and reads its state after each call. The main looper's clock is
 * moved by hand, so the delayed e-mail check runs only when the test lets time pass.
 */
package ru.zalvovik.features.aida.registration.impl.presentation

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.compose.ui.text.input.TextFieldValue
import ru.zalvovik.features.aida.registration.api.RegistrationParams
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph

/**
 * Registration job: "continue" to the PIN needs both a valid e-mail and the adult/offer consent; a
 * wrong e-mail is marked once typing pauses. The view model comes from the app's own graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RegistrationViewModelTest {

    private fun viewModel(): RegistrationViewModel {
        // The factory is looked up by the view model's class and cast to its own factory type; a
        // missing entry or another type fails the test at the cast, before any check.
        val factory = TestGraph.viewModels(TestGraph.app()).hiltViewModelAssistedMap[RegistrationViewModel::class.java]
        return (factory as RegistrationViewModel.RegistrationViewModelFactory).create3(RegistrationParams("79005550908"))
    }

    @Test
    fun continueNeedsAValidEmailAndTheConsent() {
        val viewModel = viewModel()
        viewModel.onOfferCheckedChanged(true)
        viewModel.onEmailInput(TextFieldValue("user@"))
        assertEquals(CpButtonState.DISABLED, viewModel.state.buttonState)
        // Moves the looper's clock 700 ms ahead with no new input. The error is asserted only
        // after this, while the button was already disabled without any wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        assertTrue(viewModel.state.isError)

        // A valid address clears the error and enables the button at once, with no looper step,
        // because the consent set earlier is still on.
        viewModel.onEmailInput(TextFieldValue("user@example.com"))
        assertFalse(viewModel.state.isError)
        assertEquals(CpButtonState.ENABLED, viewModel.state.buttonState)
        // Withdrawing the consent alone disables the button again, so each of the two conditions
        // is shown to be needed on its own.
        viewModel.onOfferCheckedChanged(false)
        assertEquals(CpButtonState.DISABLED, viewModel.state.buttonState)
    }
}
