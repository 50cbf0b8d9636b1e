/*
 * Runs a captcha screen inside a fragment. It reads CaptchaParams from the arguments, builds the
 * view model through an assisted factory with a strategy chosen by the params' runtime class, and
 * renders the Compose screen from each state. Outcomes leave only as fragment results. Success
 * events go out under the params' own result key and error events under a fixed error key, each
 * clearing the other's pending result first. Closing or pressing back sends an empty cancelled
 * result before notifying the view model.
 */
package ru.zalvovik.features.captcha.impl.presentation

import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.collectLatest
import ru.zalvovik.features.captcha.api.CaptchaFactory
import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.impl.presentation.compose.CaptchaComposeScreen
import ru.zalvovik.newwallet.utils.extensions.collectInLifecycle
import ru.zalvovik.core.ui.utils.withArguments

internal class CaptchaFragment : CaptchaBaseFragment<CaptchaViewModel, CaptchaState>() {

    /**
     * Resolved on every access, so it needs arguments set as newInstance does; a missing value
     * throws.
     */
    private val initParams: CaptchaParams by ParcelableArgumentDelegate("CAPTCHA_PARAMS_KEY")

    /**
     * Keys are concrete CaptchaParams classes; createStrategyViewModel matches only the exact
     * runtime class of initParams.
     */
    @Inject
    lateinit var strategies: MutableMap<Class<*>, @JvmSuppressWildcards CaptchaFactory>

    override val backPressedCallback =
        object : OnBackPressedCallback(true) {
            // Cancellation goes out before the view model reacts, the same order as the close
            // button in renderContent.
            override fun handleOnBackPressed() {
                sendCancelledResult()
                viewModel.onBackPressed()
            }
        }

    /**
     * The creation callback gives the assisted factory params and a strategy, so strategies must
     * be injected before viewModel is first read.
     */
    override val viewModel: CaptchaViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<CaptchaViewModel.Factory> { factory ->
                createStrategyViewModel(this, factory)
            }
        },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Result and error collectors are registered once here, bound to the CREATED lifecycle
        // state.
        observeEvents()
    }

    @Composable
    override fun renderContent(state: CaptchaState) {
        // Remembered so the same requester survives recomposition and is reused by the
        // LaunchedEffect below.
        val focusRequester = remember {
            FocusRequester()
        }

        // Keyed on the fragment so the screen receives a stable lambda across recompositions.
        val submitBack: () -> Unit = remember(this) {
            {
                sendCancelledResult()
                viewModel.onBackPressed()
            }
        }

        // Method references are remembered per view model instance to keep the screen's callbacks
        // stable.
        val onInputChanged = remember(viewModel) {
            viewModel::onInputChanged
        }

        val refreshCaptcha = remember(viewModel) {
            viewModel::refreshCaptcha
        }

        val submitCaptcha = remember(viewModel) {
            viewModel::submitCaptcha
        }

        CaptchaComposeScreen(
            state = state,
            focusRequester = focusRequester,
            onClose = submitBack,
            onInputChange = onInputChanged,
            onRefresh = refreshCaptcha,
            onApply = submitCaptcha,
        )

        // Focuses the input once when entering composition and again on each retry event;
        // collectLatest abandons an unfinished request for a newer one.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()

            viewModel.retryEvents.collectLatest {
                focusRequester.requestFocus()
            }
        }
    }

    private fun observeEvents() {
        viewModel.resultEvents.collectInLifecycle(
            this,
            Lifecycle.State.CREATED,
        ) { result ->
            clearFragmentResult("CAPTCHA_ERROR_REQUEST_KEY")
            setFragmentResult(
                requestKey = initParams.resultKey,
                result = bundleOf(
                    initParams.resultKey to if (result is Unit) null else result
                ),
            )
        }

        viewModel.errorEvents.collectInLifecycle(
            this,
            Lifecycle.State.CREATED,
        ) { error ->
            clearFragmentResult(initParams.resultKey)
            setFragmentResult(
                requestKey = "CAPTCHA_ERROR_REQUEST_KEY",
                result = bundleOf("CAPTCHA_ERROR_KEY" to error),
            )
        }
    }

    private fun sendCancelledResult() {
        // The bundle is empty; the request key alone signals cancellation.
        setFragmentResult(
            requestKey = "CAPTCHA_CANCELLED_REQUEST_KEY",
            result = bundleOf(),
        )
    }

    private fun createStrategyViewModel(
        fragment: CaptchaFragment,
        factory: CaptchaViewModel.Factory,
    ): CaptchaViewModel =
        factory.create(
            captchaParams = fragment.initParams,
            captchaStrategy = strategies[fragment.initParams::class.java]?.openCaptcha(fragment.initParams)
                ?: throw NullPointerException("CaptchaStrategy not found by ${fragment.initParams::class.simpleName}"),
        )

    companion object {
        // Stores params under the same key the argument delegate reads.
        fun newInstance(
            captchaParams: CaptchaParams,
        ): CaptchaFragment = CaptchaFragment()
            .withArguments(
                "CAPTCHA_PARAMS_KEY" to captchaParams,
            )
    }
}

// Reads the required captcha params from the fragment arguments.
private class ParcelableArgumentDelegate(
    private val key: String,
) : ReadOnlyProperty<Fragment, CaptchaParams> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): CaptchaParams {
        val arguments = thisRef.requireArguments()
        // API 33 and above uses the typed getParcelable; older versions use the deprecated untyped
        // form.
        val value = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable(key, CaptchaParams::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<CaptchaParams>(key)
        }
        // Null when the key is absent or holds no CaptchaParams, turned into an exception.
        return value ?: throw UnsupportedOperationException("Require argument ${CaptchaParams::class.java} is null")
    }
}
