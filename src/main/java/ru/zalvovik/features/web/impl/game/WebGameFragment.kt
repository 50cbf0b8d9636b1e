/*
 * Hosts a web game inside a fragment. newInstance stores WebGameParams under the "params"
 * argument, and a delegate reads it back. The Hilt assisted factory hands those params to the view
 * model when the view model is created. Content renders the state through WebGameContent, which
 * forwards SSL errors to the view model and shows a static placeholder in Compose previews.
 */
package ru.zalvovik.features.web.impl.game

import android.net.http.SslError
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.zalvovik.core.ui.utils.withArguments
import ru.zalvovik.features.web.api.WebGameParams
import ru.zalvovik.features.web.impl.game.component.WebGameContent as WebGameComponentContent

@AndroidEntryPoint
internal class WebGameFragment : BaseHiltFragment<WebGameViewModel, WebGameState>() {

    companion object {
        /**
         * The "params" key must match the key the initParams delegate reads.
         */
        fun newInstance(params: WebGameParams): WebGameFragment =
            WebGameFragment().withArguments("params" to params)
    }

    // параметры экрана из аргументов фрагмента; без них бросается исключение
    private val initParams: WebGameParams by object : ReadOnlyProperty<Fragment, WebGameParams> {
        // The value is not cached, so each access parses the arguments bundle again.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): WebGameParams {
            val arguments = thisRef.requireArguments()
            // On API 33 and above, the class-typed getParcelable is used. Older versions fall back
            // to the deprecated untyped call.
            val params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable("params", WebGameParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<WebGameParams>("params")
            }
            return params
                ?: throw UnsupportedOperationException("Require argument ${WebGameParams::class.java} is null")
        }
    }

    /**
     * The creation callback runs only when no stored view model exists. initParams is read at that
     * point, so arguments must already be set. Later lookups reuse the stored instance.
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
        WebGameContent(
            state = state,
            onSslError = viewModel::onSslError,
        )
    }

}

@Composable
internal fun WebGameContent(
    state: WebGameState,
    onSslError: (SslError) -> Unit = { _ -> },
) {
    // The Scaffold padding is applied only on the real WebView path. The preview box ignores it.
    Scaffold { padding ->
        if (LocalInspectionMode.current) {
            // Previews cannot render a real WebView
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Transparent),
                contentAlignment = Alignment.Center,
            ) {
                Text("WebView placeholder", color = Color.Gray)
            }
        } else {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
            ) {
                // The "gameWebView" test tag lets UI tests find the web view.
                WebGameComponentContent(
                    url = state.url,
                    onSslError = onSslError,
                    modifier = Modifier
                        .fillMaxSize()
                        .testTag("gameWebView"),
                )
            }
        }
    }
}
