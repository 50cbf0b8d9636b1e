/*
 * Shows the phone number input step of a mobile operator payment and forwards the user's actions
 * to PhoneInputViewModel. newInstance puts the purchase channel, payment summary and announcements
 * into the fragment arguments. On first use, the lazy component reads them back to build the view
 * model. onViewCreated wires the view listeners to view model callbacks, then collects the view
 * state flow, and render applies each state to the binding.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.phoneinput.presentation.redesign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentPhoneInputRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.di.ImageLoaderComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModelFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.onlyDigits
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.render
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.phoneinput.di.PhoneInputComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.phoneinput.presentation.PhoneInputViewModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.phoneinput.presentation.PhoneInputViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.domain.PurchaseChannel
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

internal class PhoneInputFragment : BaseViewModelFragment<CpFragmentPhoneInputRedesignBinding>() {

    override val bindingInflater: (LayoutInflater) -> CpFragmentPhoneInputRedesignBinding
        get() = CpFragmentPhoneInputRedesignBinding::inflate

    /**
     * Lazy, so the arguments are read only when the view model is first requested. The channel and
     * summary use !!, so a missing value throws; announcements may be null.
     */
    private val phoneInputComponent by lazy {
        PhoneInputComponent.create(
            paymentId = paymentId,
            selectedPurchaseChannel = requireArguments().getParcelable<PurchaseChannel>(ARG_PURCHASE_CHANNEL)!!,
            paymentSummary = requireArguments().getParcelable<PaymentSummary>(ARG_SUMMARY)!!,
            announcements = requireArguments().getParcelable<AnnouncementsResponse>(ARG_ANNOUNCEMENTS),
        )
    }

    /**
     * Uses the same paymentId as the component, so the image loader belongs to the same payment.
     */
    private val imageLoader by lazy { ImageLoaderComponent.getOrCreate(paymentId).imageLoader }

    private val viewModel: PhoneInputViewModel by viewModelsFactory {
        phoneInputComponent.phoneInputViewModel
    }

    /**
     * Reapplies the whole state on each emission, so repeated calls with the same state leave the
     * screen unchanged.
     */
    internal fun render(viewState: PhoneInputViewState) = with(binding) {
        paymentDetails.render(viewState.paymentInfoViewState)
        announcements.isVisible = viewState.showAnnouncements
        announcements.description = viewState.announcements
        // Loads the operator icon into the phone field's end icon and passes the default operator
        // drawable along with the URL.
        imageLoader.loadImage(
            viewState.operatorIconUrl,
            R.drawable.cp_ic_default_mobile_operator,
            imageView = phoneNumber.getEndIconImageView(),
        )
        mainButton.isEnabled = viewState.isMainButtonEnabled
        loader.render(viewState.loaderViewState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            topAppBar.setNavigationIcon(R.drawable.cp_ic_arrow_left_back)
            topAppBar.setOnNavigationIconClickListener {
                viewModel.onBackClick()
            }
            paymentDetails.setOnClickListener {
                viewModel.onLegalInfoClick()
            }
            announcements.setOnCloseClickListener {
                viewModel.onCloseAnnouncementsClick()
            }
            // Strips the input to digits, then drops one leading 7, so "79123456789" becomes
            // "9123456789". A number with no leading 7 passes through unchanged.
            phoneNumber.addOnTextChangedListener {
                viewModel.onPhoneChanged(it.onlyDigits().removePrefix("7"))
            }
            // Makes the end icon visible here, since render only loads the image into it and never
            // changes its visibility.
            phoneNumber.getEndIconImageView().visibility = View.VISIBLE
            mainButton.setOnClickListener {
                viewModel.onMainButtonClick()
            }
        }
        // Scoped to the view lifecycle, so collection pauses below STARTED and stops when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.observeViewState()
                .onEach(::render)
                .collect()
        }
    }

    companion object {
        /**
         * These keys link newInstance to the lazy component, which reads the arguments back under
         * the same names.
         */
        private const val ARG_PURCHASE_CHANNEL = "ARG_PURCHASE_CHANNEL"
        private const val ARG_SUMMARY = "ARG_SUMMARY"
        private const val ARG_ANNOUNCEMENTS = "ARG_ANNOUNCEMENTS"

        fun newInstance(
            selectedPurchaseChannel: PurchaseChannel?,
            paymentSummary: PaymentSummary?,
            announcementsResponse: AnnouncementsResponse?,
        ): PhoneInputFragment = PhoneInputFragment().withArgs(
            ARG_PURCHASE_CHANNEL to selectedPurchaseChannel,
            ARG_SUMMARY to paymentSummary,
            ARG_ANNOUNCEMENTS to announcementsResponse,
        )
    }
}
