package ru.zalvovik.features.web.impl.game

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.zalvovik.core.ui.utils.withArguments
import ru.zalvovik.features.web.api.WebGameParams

@AndroidEntryPoint
internal class WebGameFragment : FragmentRoute<WebGameViewModel, WebGameState>() {

    companion object {
        /**
         * The "params" key must match the one read back in initParams.
         */
        fun newInstance(params: WebGameParams): WebGameFragment =
            WebGameFragment().withArguments("params" to params)
    }

    // параметры экрана из аргументов фрагмента; без них бросается исключение
    private val initParams: WebGameParams by object : ReadOnlyProperty<Fragment, WebGameParams> {
        // Runs on every access, so the arguments are parsed again each time.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): WebGameParams {
            val arguments = thisRef.requireArguments()
            // The class-typed getParcelable overload exists from API 33; older versions fall back
            // to the deprecated untyped one.
            val params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable("params", WebGameParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<WebGameParams>("params")
            }
            // A missing or wrong-typed entry comes back as null from either branch and ends in
            // this exception.
            return params
                ?: throw UnsupportedOperationException("Require argument ${WebGameParams::class.java} is null")
        }
    }

    /**
     * initParams is read only when the view model is first created and is handed to the Hilt
     * assisted factory.
     */
    override val viewModel: WebGameViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<WebGameViewModel.Factory> {
                it.create(initParams)
            }
        }
    )

    @Composable
    override fun Content(state: WebGameState) {
        WebGameScreen(
            state = state,
            onReceivedSslError = viewModel::onReceivedSslError,
        )
    }

}
