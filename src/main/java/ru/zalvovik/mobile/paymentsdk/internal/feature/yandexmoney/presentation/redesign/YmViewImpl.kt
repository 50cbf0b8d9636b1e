/*
 * Draws the wallet screen state and turns user actions into store intents. The init block connects
 * each widget's listener to dispatch a YmStore.Intent and attaches the wallet list. Every
 * YmStore.State then passes through render, which maps it onto those same widgets. Back, legal
 * info, the save-wallet switch, closing the announcement, the main button and list item taps all
 * reach the store only through dispatch.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.presentation.redesign

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravotra.mvi.BindingView
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentYmRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.format
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.hideKeyboardAndClearFocus
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.isPositiveNumber
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.render
import ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.domain.YmStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.presentation.YmView
import ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.presentation.redesign.list.ymAdapter

internal class YmViewImpl(
    binding: () -> CpFragmentYmRedesignBinding,
) : YmView,
    BindingView<CpFragmentYmRedesignBinding, YmStore.State, YmStore.Intent>(binding) {

    /**
     * Each tapped wallet row is sent to the store as OnItemClicked with that row's item.
     */
    private val ymAdapter = ymAdapter { item ->
        dispatch(YmStore.Intent.OnItemClicked(item))
    }

    init {
        // The binding is read during construction, so the view must already exist; YmFragment
        // creates this class in onViewCreated.
        with(binding()) {
            topAppBar.setOnNavigationIconClickListener {
                dispatch(YmStore.Intent.OnBackClicked)
            }
            paymentDetails.setOnClickListener { onLegalInfoClicked(it) }
            savePocketSwitch.setOnCheckedListener { checked ->
                dispatch(YmStore.Intent.OnSaveWalletChecked(checked))
            }
            announcements.setOnCloseClickListener {
                dispatch(YmStore.Intent.OnCloseAnnouncementClicked)
            }
            mainButton.setOnClickListener { onNextClicked(it) }
            recyclerWallets.let {
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = ymAdapter
            }
        }
    }

    /**
     * Called with each new state and sets every widget from it, so no widget keeps a value that
     * the current model does not supply.
     */
    override fun render(binding: CpFragmentYmRedesignBinding, model: YmStore.State) {
        with(binding) {
            with(topAppBar.toolbar) {
                setTitle(model.title)
                setNavigationIcon(model.navIcon)
            }

            announcements.isVisible = model.showAnnouncements
            announcements.description = model.announcementsText

            paymentDetails.render(model.paymentInfo)
            val resources = binding.paymentDetails.resources
            val amount = model.amount.format()
            // With the save-wallet option shown, the notification gets a fixed refill text and its
            // visibility is not changed here.
            if (model.isSaveWalletVisible) {
                notification.description = resources.getString(R.string.cp_ym_refill_description_new)
            } else {
                val commission = model.commission?.format()
                // Example: null commission gives "" and hides the notification; a positive one
                // gives the with-commission text holding amount and commission; any other value
                // gives the without-commission text with the amount only.
                val descriptionText = when {
                    model.commission == null -> ""
                    model.commission.isPositiveNumber() -> resources.getString(R.string.cp_description_withdraw_with_commission, amount, commission)
                    else -> resources.getString(R.string.cp_description_withdraw_without_commission, amount)
                }
                notification.description = descriptionText
                notification.isVisible = descriptionText.isNotBlank()
            }

            switchGroup.isVisible = model.isSaveWalletVisible
            savePocketSwitch.isChecked = model.isSaveWalletChecked
            // The list content is replaced from model.ymItems on every render.
            ymAdapter.setItems(model.ymItems)

            processingView.isVisible = model.isLoading
            processingView.setTitle(model.processingViewTitle)
            // While the processing view shows, the keyboard is hidden and focus cleared so no
            // input stays active beneath it.
            if (processingView.isVisible) root.hideKeyboardAndClearFocus()
            // mainButtonText is a string resource id, resolved here into text.
            mainButton.setTitle(resources.getString(model.mainButtonText))
            mainButton.isEnabled = model.isNextButtonEnabled
        }
    }

    private fun onLegalInfoClicked(view: View) {
        dispatch(YmStore.Intent.OnLegalInfoClicked)
    }

    /**
     * The button is only enabled when render sets isNextButtonEnabled; the store decides what
     * OnNextClicked does.
     */
    private fun onNextClicked(view: View) {
        dispatch(YmStore.Intent.OnNextClicked)
    }
}
