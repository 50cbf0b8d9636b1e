/*
 * Hosts the digital card PIN setup screen. Factory.create stores the screen params in the fragment
 * arguments, the delegate reads them back, and the Hilt creation callback passes them to
 * PinCodeViewModel.Factory. Content renders SetupDcPinCodeContent from the state and sends
 * back-press and numpad clicks to the view model. Create the fragment through Factory.create, or
 * the first viewModel access throws.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.zalvovik.core.ui.utils.withArguments
import ru.zalvovik.features.main.digitalcard.api.navigation.pincode.SetupPinCodeDigitalCardScreenParams

internal class SetupDcPinCodeFragment : BasePinFragment<PinCodeViewModel, SetupDcPinCodeState>() {

    // Screen params read from the fragment arguments; throws when they are missing.
    val initParams: SetupPinCodeDigitalCardScreenParams by object :
        ReadOnlyProperty<Fragment, SetupPinCodeDigitalCardScreenParams> {
        // Must stay equal to the key string used in Factory.create, or the lookup finds nothing.
        private val key = "PARAMS_KEY"
        private val defaultValue: SetupPinCodeDigitalCardScreenParams? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): SetupPinCodeDigitalCardScreenParams {
            val arguments = thisRef.requireArguments()
            // On API 33 and above the typed getParcelable overload is used; older releases fall
            // back to the deprecated one.
            val value = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable(key, SetupPinCodeDigitalCardScreenParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<SetupPinCodeDigitalCardScreenParams>(key)
            }
            val error = UnsupportedOperationException(
                "Require argument ${SetupPinCodeDigitalCardScreenParams::class.java} is null"
            )
            // defaultValue is fixed to null, so a missing or null argument always ends in the
            // thrown error.
            return value ?: defaultValue ?: throw error
        }
    }

    /**
     * The extras producer, and so the read of initParams, runs only when viewModel is first
     * accessed.
     */
    override val viewModel: PinCodeViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<PinCodeViewModel.Factory> { factory ->
                factory.create(initParams)
            }
        }
    )

    @Composable
    override fun Content(state: SetupDcPinCodeState) =
        SetupDcPinCodeContent(
            state = state,
            onBackClick = remember(viewModel) { viewModel::onBackPressed },
            onDigitClick = remember(viewModel) { viewModel::onNumpadClick }
        )

    companion object Factory {
        fun create(
            params: SetupPinCodeDigitalCardScreenParams
        ): SetupDcPinCodeFragment = SetupDcPinCodeFragment().withArguments("PARAMS_KEY" to params)
    }
}
