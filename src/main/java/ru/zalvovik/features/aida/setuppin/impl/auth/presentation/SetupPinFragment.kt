/*
 * Hosts the auth variant of the PIN setup screen. newInstance stores SetupPinCodeParams in the
 * arguments under a fixed key. initParams reads them back only when the view model is first
 * created. The key written in newInstance and read in initParams must match, or that first access
 * throws.
 */
package ru.zalvovik.features.aida.setuppin.impl.auth.presentation

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.zalvovik.core.ui.utils.withArguments
import ru.zalvovik.features.aida.setuppin.api.base.SetupPinCodeParams
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class SetupPinFragment : BaseSetupPinFragment() {

    // Reads the params from the fragment arguments and fails when they are absent
    private val initParams: SetupPinCodeParams by object : ReadOnlyProperty<Fragment, SetupPinCodeParams> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): SetupPinCodeParams {
            val arguments = thisRef.requireArguments()
            // The typed getParcelable overload exists from API 33 only, so older versions use the
            // deprecated untyped call.
            val params = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("SETUP_PASS_CODE_PARAMS_KEY", SetupPinCodeParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<SetupPinCodeParams>("SETUP_PASS_CODE_PARAMS_KEY")
            }
            return params
                ?: throw UnsupportedOperationException("Require argument ${SetupPinCodeParams::class.java} is null")
        }
    }

    /**
     * The creation callback hands initParams to the factory, so the view model receives the launch
     * params as a constructor argument.
     */
    override val viewModel: SetupPinViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<SetupPinViewModel.ViewModelFactory> { factory ->
                factory.create(initParams)
            }
        }
    )


    companion object {

        fun newInstance(params: SetupPinCodeParams): SetupPinFragment =
            SetupPinFragment().withArguments("SETUP_PASS_CODE_PARAMS_KEY" to params)
    }
}
