/*
 * Shows a payment-declined status when the Mir Pay app is missing, filling the generic status
 * layout with its own content. onViewCreated sets up the binding. The close icon and the main
 * button both end the SDK with a failed result. A link inside the second message opens the Mir Pay
 * install page, and the secondary button opens legal information without leaving the SDK.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mirpay.installmirpay.presentation.redesign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.jaldaro.mirpaysdk.client.MirApp
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentStatusRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModelFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.setPartialClickableText
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent

internal class MirPayAppRequiredErrorFragment :
    BaseViewModelFragment<CpFragmentStatusRedesignBinding>() {

    /**
     * Resolved on first use, so the UI component is fetched only when a click needs routing.
     */
    private val appRouter: AppRouter by lazy { CoreUiComponent.getOrCreate().appRouter }

    /**
     * Tagged with the fragment name, and used only to record a failed launch of the install
     * intent.
     */
    internal val logger: Logger by lazy {
        LoggerComponent.getOrCreate().loggerFactory.create("MirPayAppRequiredErrorFragment")
    }

    override val bindingInflater: (LayoutInflater) -> CpFragmentStatusRedesignBinding
        get() = CpFragmentStatusRedesignBinding::inflate

    /**
     * Ends the whole SDK flow with a Failed result whose error text is the install prompt string;
     * the close icon and the OK button share it.
     */
    private fun exit() {
        appRouter.exitSdk(
            PaymentProviderSdkContract.Result.Failed(error = getString(R.string.cp_install_mir_pay))
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // The base implementation runs before any view is changed here, even though the call
            // sits inside the binding scope.
            super.onViewCreated(view, savedInstanceState)
            // In bottom sheet mode the root view gets an explicit surface colour; otherwise it
            // keeps the background from the layout.
            if (config.isBottomSheetMode) {
                view.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.cp_background_surface)
                )
            }

            topAppBar.setNavigationIcon(R.drawable.cp_ic_close)
            topAppBar.setOnNavigationIconClickListener { exit() }
            // The shared status layout has a payment details block that does not apply to this
            // error, so it is hidden.
            paymentDetails.isGone = true
            statusIcon.setImageResource(R.drawable.cp_ic_error_red)
            statusIcon.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.cp_icon_danger)
            )
            title.setText(R.string.cp_payment_decline)
            message1.setText(R.string.cp_mir_pay_not_installed)
            message2.isVisible = true
            // Only the part of the install prompt given by the link string is made clickable.
            message2.setPartialClickableText(
                R.string.cp_install_mir_pay,
                R.string.cp_install_mir_pay_link,
                emptyList(),
                onClick = {
                    // Opens the store page where Mir Pay can be installed
                    try {
                        // Any Throwable is caught, including the case where no activity can handle
                        // the intent, so a failed launch is logged and the screen stays open.
                        startActivity(MirApp.getInstallIntent(requireContext()))
                    } catch (e: Throwable) {
                        logger.e(e) { "failed to open market link" }
                    }
                },
            )

            mainButton.setTitle(R.string.cp_ok)
            mainButton.setOnClickListener { exit() }
            secondaryButton.isVisible = true
            secondaryButton.setTitle(R.string.cp_status_payment_details)
            // Unlike the other actions, this keeps the SDK open and pushes the legal information
            // screen onto the router.
            secondaryButton.setOnClickListener {
                appRouter.navigateTo(LegalInfoScreen())
            }
        }
    }

    /**
     * Takes no arguments, so the fragment needs no Bundle, and the system can recreate it through
     * the no-argument constructor.
     */
    companion object {
        fun newInstance(): MirPayAppRequiredErrorFragment {
            return MirPayAppRequiredErrorFragment()
        }
    }
}
