/*
 * Renders the mobile top-up form and turns user actions into store intents. The init block reads
 * the binding once to attach listeners, each dispatching an Intent such as OnNextClicked or
 * OnMobileWalletChanged, and opens the keyboard on the phone field. render then copies the State
 * into the widgets: title, payment details, announcements, operator icon and name, phone text and
 * error, loading overlay and main button.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.presentation.redesign

import androidx.core.view.isVisible
import com.dravotra.mvi.BindingView
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentMobileRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.domain.ImageLoader
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.hideKeyboardAndClearFocus
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.onlyDigits
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.render
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain.MobileStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain.MobileStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.presentation.MobileView

internal class MobileViewImpl(
    private val imageLoader: ImageLoader,
    viewBinding: () -> CpFragmentMobileRedesignBinding,
) : BindingView<CpFragmentMobileRedesignBinding, State, Intent>(viewBinding), MobileView {

    init {
        // This is called during construction, so the binding must exist before this object is
        // created.
        val binding = viewBinding()
        binding.topAppBar.setNavigationIcon(R.drawable.cp_arrow_left_back)
        binding.topAppBar.setOnNavigationIconClickListener {
            dispatch(Intent.OnBackClicked)
        }
        binding.paymentDetails.setOnClickListener {
            dispatch(Intent.OnLegalInfoClicked)
        }
        binding.announcements.setOnCloseClickListener {
            dispatch(Intent.OnCloseAnnouncementsClicked)
        }
        // For input "+7 (912) 345-67-89" the digits are "79123456789" and the dispatched value is
        // "9123456789". removePrefix strips only one leading 7 and leaves input without one as it
        // is.
        binding.phoneNumber.addOnTextChangedListener { input ->
            // Keep only the digits and drop the leading country code
            dispatch(Intent.OnMobileWalletChanged(input.onlyDigits().removePrefix("7")))
        }
        binding.mainButton.setOnClickListener {
            dispatch(Intent.OnNextClicked)
        }
        binding.phoneNumber.showKeyboard()
    }

    override fun render(binding: CpFragmentMobileRedesignBinding, model: State) {
        binding.topAppBar.toolbar.apply {
            setTitle(model.title)
            setNavigationIcon(model.navIcon)
        }
        binding.paymentDetails.render(model.paymentInfo)
        binding.announcements.run {
            isVisible = model.showAnnouncements
            description = model.announcements
        }
        // With no URL the default icon is set directly. Otherwise the loader uses the same
        // drawable as its fallback and is asked to drop the tint once the remote image loads.
        model.iconUrl.run {
            if (this == null) {
                binding.operator.setLeftIcon(R.drawable.cp_ic_default_mobile_operator)
            } else {
                imageLoader.loadImage(
                    url = this,
                    defaultIconResId = R.drawable.cp_ic_default_mobile_operator,
                    removeTintOnLoad = true,
                    imageView = binding.operator.iconLeftImageView,
                )
            }
        }
        binding.operator.setTitle(model.operatorDisplayName)
        binding.phoneNumber.setText(model.mobileWalletNumber)
        binding.phoneNumber.setError(model.mobileWalletNumberError)
        binding.processingView.run {
            isVisible = model.isLoading
            setTitle(model.processingViewTitle)
            // isVisible was just set from model.isLoading, so the keyboard is hidden and focus
            // cleared on every render while loading.
            if (isVisible) {
                binding.root.hideKeyboardAndClearFocus()
            }
        }
        binding.mainButton.run {
            setTitle(model.mainButtonText)
            isEnabled = model.isNextButtonEnabled
        }
    }
}
