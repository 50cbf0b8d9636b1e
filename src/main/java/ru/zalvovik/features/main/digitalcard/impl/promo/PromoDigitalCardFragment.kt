/*
 * Hosts the promo screen and reports the user's choice to the parent as a fragment result under a
 * fixed request key, then hands navigation to the presenter. System back and the on-screen back
 * both send SHOW_ONBOARDING before calling onBackPressed. The primary button sends
 * ISSUE_DIGITAL_CARD and then calls onCloseClicked. In each case the result is set before the
 * presenter is called.
 */
package ru.zalvovik.features.main.digitalcard.impl.promo

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels

import ru.zalvovik.features.main.digitalcard.api.navigation.promo.PromoDigitalCardResult

internal class PromoDigitalCardFragment : HiltPromoFragment<DigitalCardPromoPresenter, PromoDigitalCardState>() {

    /**
     * The presenter is scoped to this fragment through viewModels.
     */
    override val viewModel: DigitalCardPromoPresenter by viewModels()

    /**
     * Created enabled, so it intercepts system back from the start and runs the same steps as
     * onBackClick.
     */
    override val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                sendShowOnboardingResult()
                viewModel.onBackPressed()
            }
        }

    @Composable
    override fun Content(state: PromoDigitalCardState) {
        // Offer and secondary link clicks go straight to the presenter and set no fragment result.
        PromoDigitalCardContent(
            state = state,
            onOfferClick = viewModel::onPrimaryLinkClicked,
            onSecondaryClick = viewModel::onSecondaryLinkClicked,
            onPrimaryClick = {
                setFragmentResult(
                    requestKey = "PROMO_DIGITAL_CARD_REQUEST_KEY",
                    result = bundleOf(
                        "PROMO_DIGITAL_CARD_RESULT_KEY" to PromoDigitalCardResult.ISSUE_DIGITAL_CARD,
                    ),
                )
                viewModel.onCloseClicked()
            },
            onBackClick = {
                sendShowOnboardingResult()
                viewModel.onBackPressed()
            },
        )
    }

    /**
     * Both outcomes use the same request key and result key, so a later result for this key
     * replaces one the listener has not yet read.
     */
    private fun sendShowOnboardingResult() {
        setFragmentResult(
            requestKey = "PROMO_DIGITAL_CARD_REQUEST_KEY",
            result = bundleOf(
                "PROMO_DIGITAL_CARD_RESULT_KEY" to PromoDigitalCardResult.SHOW_ONBOARDING,
            ),
        )
    }

    companion object {

        fun newInstance() = PromoDigitalCardFragment()
    }
}
