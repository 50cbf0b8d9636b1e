/*
 * Shows an informational screen. The fragment draws each TokenizationInfoState from its view model
 * into a title view and a content view. It sends back-button taps and link taps on to the view
 * model. Only Package links act: their package name goes to the view model to open a market app,
 * and every other link type is ignored. The binding is built from the fragment's root view through
 * BindingFactory.
 */
package ru.zalvovik.newwallet.feature.digitalcard.tokenization

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.TokenizationInfoBinding as FragmentTokenizationInfoBinding
import ru.zalvovik.newwallet.utils.FragmentBindings
import ru.zalvovik.newwallet.utils.extensions.ClickableType

class TokenizationInfoFragment : HiltTokenizationFragment<TokenizationInfoViewModel, TokenizationInfoState>() {

    val binding by FragmentBindings.createBinding(this, BindingFactory)
    override val viewModel: TokenizationInfoViewModel by viewModels()

    override val layoutResId: Int get() {
        return R.layout.fragment_tokenization_info
    }

    /**
     * Nothing is drawn while content is null. The title is set only together with the content, so
     * a state with a title but no content leaves both views unchanged.
     */
    override fun renderState(state: TokenizationInfoState) {
        binding.apply {
            state.content?.let {
                tokenizationInfo.setContent(it)
                tokenizationInfoTitle.setText(state.title)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tokenizationToolbar.apply {
            isTitleVisible = false
            setIconClickListener(::handleBackPressed)
        }
        // Link taps in the content view arrive as a ClickableType and are routed by the when
        // below.
        binding.tokenizationInfo.setOnLinkClickListener { handleClickableType(it) }
    }

    private fun handleBackPressed() {
        viewModel.onBackPressed()
    }

    private fun handleClickableType(type: ClickableType) {
        // A Package link carries its target's package name. That name is passed as the app id to
        // openMarketApp, which chooses the store itself.
        when(type) {
            is ClickableType.Package -> viewModel.openMarketApp(context = requireContext(), appId = type.packageName)
            ClickableType.AccountSettings -> Unit
            ClickableType.FeedbackForm -> Unit
            ClickableType.IdentificationMethods -> Unit
            is ClickableType.EsiaDigitalProfileFinal -> Unit
            ClickableType.MainForm -> Unit
            is ClickableType.Phone -> Unit
            is ClickableType.Url -> Unit
        }
    }

    companion object {
        fun createInstance():  TokenizationInfoFragment {
            return TokenizationInfoFragment()
        }
    }

    /**
     * Turns the inflated root view into the generated binding. Being a single object, it serves
     * every fragment instance.
     */
    private object BindingFactory : (View) -> FragmentTokenizationInfoBinding {
        override fun invoke(view: View): FragmentTokenizationInfoBinding {
            return FragmentTokenizationInfoBinding.bind(view)
        }
    }

}
