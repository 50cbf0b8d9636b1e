/*
 * Renders the legal-info store state into the redesigned layout and turns user actions into store
 * intents. The list shows the state's items, followed by an optional SBP logo and an optional
 * empty spacer, both added only when items exist. The navigation icon, the back action and the
 * error dialog's positive button all dispatch OnBackPressed, and the main button dispatches
 * OnMainButtonClick. When the main button's visibility changes, render asks for insets again so
 * the fragment's insets listener recomputes the list's bottom padding.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.redesign

import android.content.Context
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravotra.mvi.BindingView
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentLegalInfoRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.adapter.paymentinfo.paymentInfoAdapterRedesign
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.EmptySpaceForButton
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.LogoItem
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.getSbpIcon
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.domain.LegalInfoStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.domain.LegalInfoStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoView

/**
 * The binding is passed as a function, so it is looked up on each use instead of being captured
 * once.
 */
internal class LegalInfoViewImpl(binding: () -> CpFragmentLegalInfoRedesignBinding) :
    BindingView<CpFragmentLegalInfoRedesignBinding, State, LegalInfoStore.Intent>(binding),
    LegalInfoView {

    private val adapter = paymentInfoAdapterRedesign()

    /**
     * Yields the spacer only when the main button is shown and the list has items; otherwise it
     * yields an empty list.
     */
    private fun getEmptySpaceForSbpIfNeeded(model: State): List<EmptySpaceForButton> =
        listOfNotNull(EmptySpaceForButton.takeIf { model.showMainButton && model.items.isNotEmpty() })

    private fun getSbpLogoItemIfNeeded(model: State, context: Context): List<LogoItem> =
        if (model.showSbpLogo && model.items.isNotEmpty()) {
            listOf(
                LogoItem(
                    getSbpIcon(),
                    context.resources.getDimensionPixelSize(R.dimen.cp_legal_info_sbp_bottom_padding)
                )
            )
        } else {
            emptyList()
        }

    override fun onBackPressed() = dispatch(LegalInfoStore.Intent.OnBackPressed)

    override fun onLoadLegalInfoErrorDialogPositiveButtonClicked() =
        dispatch(LegalInfoStore.Intent.OnBackPressed)

    init {
        with(binding()) {
            topAppBar.setOnNavigationIconClickListener {
                dispatch(LegalInfoStore.Intent.OnBackPressed)
            }
            legalInfoList.adapter = adapter
            legalInfoList.layoutManager = LinearLayoutManager(legalInfoList.context).apply {
                recycleChildrenOnDetach = true
            }
            // With no item animator, replacing the items in render updates the rows without change
            // animations.
            legalInfoList.itemAnimator = null

            mainButton.setOnClickListener {
                dispatch(LegalInfoStore.Intent.OnMainButtonClick)
            }
        }
    }

    override fun render(binding: CpFragmentLegalInfoRedesignBinding, model: State) = with(binding) {
        topAppBar.toolbar.setNavigationIcon(model.navIcon)
        topAppBar.toolbar.setTitle(model.title)
        // For example, three items with the logo enabled and the button hidden give four rows: the
        // three items, then the logo.
        adapter.setItems(
            model.items +
                    getSbpLogoItemIfNeeded(model, legalInfoList.context) +
                    getEmptySpaceForSbpIfNeeded(model)
        )
        // The check comes before the assignment below, because after it the old visibility is
        // gone.
        if (mainButton.isVisible != model.showMainButton) {
            ViewCompat.requestApplyInsets(legalInfoList)
        }
        mainButton.isVisible = model.showMainButton
        mainButton.setTitle(model.mainButtonTitleResId)
        processingView.isVisible = model.isLoading
        processingView.setTitle(R.string.cp_empty)
        processingView.setSubtitle(R.string.cp_empty)
    }
}
