/*
 * Hosts the registration pin setup screen. newInstance stores SetupPinCodeParams in the arguments
 * bundle, and a delegate reads them back. The Hilt assisted factory then passes them to
 * RegistrationViewModel when the view model is first created. The arguments must therefore be in
 * place before viewModel is first accessed.
 */
package ru.zalvovik.features.aida.setuppin.impl.registration.presentation

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.zalvovik.core.ui.utils.withArguments
import ru.zalvovik.features.aida.setuppin.api.base.SetupPinCodeParams

internal class RegistrationFragment : BaseSetupPinFragment() {

    // Required params read from the fragment arguments
    private val initParams: SetupPinCodeParams by object : ReadOnlyProperty<Fragment, SetupPinCodeParams> {
        // Runs on every access of initParams and caches nothing. requireArguments throws when no
        // bundle was set, and a missing key or wrong type gives null, which becomes the exception
        // below.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): SetupPinCodeParams {
            val bundle = thisRef.requireArguments()
            // API 33 added the typed getParcelable overload, so older versions fall back to the
            // deprecated untyped call.
            val params = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(SETUP_PASS_CODE_PARAMS_KEY, SetupPinCodeParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<SetupPinCodeParams>(SETUP_PASS_CODE_PARAMS_KEY)
            }
            return params ?: throw UnsupportedOperationException(
                "Require argument ${SetupPinCodeParams::class.java} is null"
            )
        }
    }

    override val viewModel: RegistrationViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<RegistrationViewModel.RegistrationViewModelFactory> {
                // Runs only when the view model is created, so initParams is read at that point
                // and not at fragment construction.
                it.create(initParams)
            }
        },
    )


    companion object {
        // The same key is used to write the arguments in newInstance and to read them in the
        // initParams delegate.
        const val SETUP_PASS_CODE_PARAMS_KEY = "SETUP_PASS_CODE_PARAMS_KEY"
        fun newInstance(params: SetupPinCodeParams) = RegistrationFragment().withArguments(
            SETUP_PASS_CODE_PARAMS_KEY to params,
        )
    }
}
