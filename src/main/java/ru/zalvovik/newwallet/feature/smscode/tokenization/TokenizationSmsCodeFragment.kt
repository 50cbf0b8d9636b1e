/*
 * Hosts the SMS-code step of card tokenization on top of a shared Hilt SMS fragment base. Params
 * given to newInstance are stored in the arguments, read back by a property delegate, and passed
 * to a factory that builds the view model; the same params fill the subtitle. When the view model
 * emits a tokenization result, the fragment publishes it as a fragment result on the activity's
 * fragment manager, then runs the view model's back handling. System back and the back action both
 * go to onCloseClicked.
 */
package ru.zalvovik.newwallet.feature.smscode.tokenization

import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.zalvovik.newwallet.DrawableIds
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.utils.extensions.collectInLifecycle
import ru.zalvovik.newwallet.utils.extensions.withArguments

class TokenizationSmsCodeFragment : SmsCodeHiltFragment<TokenizationSmsCodeViewModel>() {

    companion object {
        fun newInstance(
            params: TokenizationSmsCodeParams,
        ): TokenizationSmsCodeFragment {
            // Params are stored under PARAMS_KEY, the key initParams reads, so the two must stay
            // in step.
            return TokenizationSmsCodeFragment().withArguments(
                PARAMS_KEY to params,
            )
        }

        private const val PARAMS_KEY = "PARAMS_KEY"
    }

    /**
     * The extras producer reads initParams when the view model is first created, so arguments must
     * be set before that.
     */
    override val viewModel: TokenizationSmsCodeViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<TokenizationSmsCodeViewModel.PresenterFactory> { factory ->
                factory.create(initParams)
            }
        }
    )

    // Reads the required params from the fragment arguments, failing if they are absent
    private val initParams: TokenizationSmsCodeParams by object : ReadOnlyProperty<Fragment, TokenizationSmsCodeParams> {
        // Runs on every read of initParams; nothing is cached, so each access reads the bundle
        // again.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): TokenizationSmsCodeParams {
            // A fragment with no arguments bundle fails here, before the key is looked up.
            val arguments = thisRef.requireArguments()
            // API 33 added the typed getParcelable overload; older versions use the deprecated
            // untyped one.
            val params = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable(PARAMS_KEY, TokenizationSmsCodeParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<TokenizationSmsCodeParams>(PARAMS_KEY)
            }
            val error = UnsupportedOperationException(
                "Require argument ${TokenizationSmsCodeParams::class.java} is null"
            )
            return params ?: throw error
        }
    }

    override val titleResId: Int = StringResourceIds.tokenization_sms_title
    override val iconResId: Int = DrawableIds.ic_close_brand_24dp

    /**
     * Lazy, so getString runs only on first access, when a context is needed; the masked card
     * number and phone fill the format placeholders in that order.
     */
    override val subtitle: String by lazy {
        getString(
            StringResourceIds.tokenization_sms_subtitle,
            initParams.maskedCardNumber,
            initParams.phone,
        )
    }

    /**
     * Created enabled, so system back is routed to onCloseClicked instead of the default handling.
     */
    override val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onCloseClicked()
        }
    }

    override fun createBackAction(): () -> Unit = { viewModel.onCloseClicked() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is the lifecycle owner here, and any listener reading this result must use
        // the same key string.
        viewModel.tokenizeResult.collectInLifecycle(this) { data ->
            requireActivity().supportFragmentManager.setFragmentResult(
                "CARD_DATA_RESULT_KEY",
                bundleOf("CARD_DATA_RESULT_KEY" to data)
            )
            // Called only after the result is published, so the result is set before the view
            // model's back handling runs.
            viewModel.onBackPressed()
        }
    }
}
