/*
 * Draws wallet store State onto the redesigned layout and turns user actions into store Intents.
 * init registers the listeners once, and each one dispatches a single intent. render then pushes
 * every relevant state field onto the widgets. getDescriptionText picks the text for the
 * description banner, and a null or blank result hides the banner.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.presentation.redesign

import android.content.res.Resources
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import com.dravotra.mvi.BindingView
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentWalletRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.format
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.hideKeyboardAndClearFocus
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.isPositiveNumber
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.render
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.domain.WalletStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.presentation.WalletView

internal class WalletViewImpl(
    binding: () -> CpFragmentWalletRedesignBinding,
) : BindingView<CpFragmentWalletRedesignBinding, WalletStore.State, WalletStore.Intent>(binding),
    WalletView {

    init {
        // Calls the binding supplier during construction, so the binding must already exist when
        // this view is created.
        binding().run {
            topAppBar.setOnNavigationIconClickListener {
                dispatch(WalletStore.Intent.OnBackClicked)
            }

            paymentDetails.setOnClickListener {
                dispatch(WalletStore.Intent.OnLegalInfoClicked)
            }

            announcements.setOnCloseClickListener {
                dispatch(WalletStore.Intent.OnCloseAnnouncementsClicked)
            }

            oneClickSwitch.setOnCheckedListener {
                // Carries the switch's new checked value, so the store receives the state the user
                // chose.
                dispatch(WalletStore.Intent.OnOneClickSwitchStateChanged(it))
            }

            mainButton.setOnClickListener {
                dispatch(WalletStore.Intent.OnProcessClicked)
            }
        }
    }

    override fun render(binding: CpFragmentWalletRedesignBinding, model: WalletStore.State) {
        binding.run {
            topAppBar.toolbar.run {
                setTitle(model.title)
                setNavigationIcon(model.navIcon)
            }

            paymentDetails.render(model.paymentInfo)
            announcements.isVisible = model.showAnnouncements
            announcements.description = model.announcements
            pocket.setTitle(model.pocketTitle)
            pocket.statusIcon =
                model.autorefillIcon?.let { AppCompatResources.getDrawable(pocket.context, it) }
            val descriptionText = getDescriptionText(model, descriptionNotification.resources)
            // Shown only for text with non-whitespace content. For example, a withdrawal with a
            // null commission yields "", so the banner is hidden.
            descriptionNotification.isVisible = descriptionText.isNullOrBlank().not()
            descriptionNotification.description = descriptionText.orEmpty()
            oneClickSwitch.isVisible = model.showOneClickOption
            oneClickDescription.isVisible = model.showOneClickOption
            oneClickSwitch.isChecked = model.isOneClickEnabled
            processingView.isVisible = model.isLoading
            // While loading, the keyboard is hidden and focus is cleared so no field stays in edit
            // mode behind the processing overlay.
            if (processingView.isVisible) {
                root.hideKeyboardAndClearFocus()
            }
            mainButton.setTitle(model.processText)
            // The button is disabled during loading, which prevents repeated OnProcessClicked
            // intents.
            mainButton.isEnabled = !model.isLoading
        }
    }

    private fun getDescriptionText(model: WalletStore.State, resources: Resources): String? {
        // A lambda, so the withdrawal text is only built when the last branch of the when needs
        // it.
        val createWithdrawalDescription = {
            if (model.commission?.isPositiveNumber() == true) {
                resources.getString(
                    R.string.cp_description_withdraw_with_commission,
                    model.amount.format(),
                    model.commission?.format(),
                )
            } else {
                resources.getString(
                    R.string.cp_description_withdraw_without_commission,
                    model.amount.format(),
                )
            }
        }

        // The branch order matters. A refill shows autorefillInfo even when a commission is set,
        // and a withdrawal with a null commission gets empty text before any formatting is
        // attempted.
        return when {
            model.isRefill -> {
                model.autorefillInfo
            }
            model.commission == null -> {
                ""
            }
            else -> {
                createWithdrawalDescription()
            }
        }
    }
}
