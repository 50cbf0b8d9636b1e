/*
 * Shows one payment's details as a list, with a loader, a main button and a top bar, all redrawn
 * from the view state that the view model emits. render turns each state into adapter rows, which
 * are the detail rows, then an optional SBP logo, then an optional spacer, and sets the button's
 * visibility and title. Clicks, back presses and the error dialog's result go only to the view
 * model. A window-insets listener pads the list's bottom by the system-bar inset plus the button's
 * space, and render re-requests insets whenever the button's visibility flips.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener

import androidx.recyclerview.widget.DiffUtil

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentPaymentDetailsBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModelFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.EmptySpaceForButton
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.logoAdapterDelegateRedesign
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.LogoItem
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.spacingButtonDelegateAdapter
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.applyBottomInsetForView
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.sbpIcon
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.di.PaymentDetailsComponent

internal class PaymentDetailsFragment : BaseViewModelFragment<CpFragmentPaymentDetailsBinding>() {

    /**
     * Built on first use from the arguments stored by newInstance, and the parcelable is asserted
     * non-null, so the fragment needs those arguments.
     */
    private val component by lazy {
        PaymentDetailsComponent.create(paymentId, requireArguments().getParcelable<PaymentDetailsParams>(ARG_PARAMS)!!)
    }

    private val viewModel by viewModelsFactory { component.paymentDetailsViewModel }

    override val bindingInflater: (LayoutInflater) -> CpFragmentPaymentDetailsBinding
        get() = CpFragmentPaymentDetailsBinding::inflate

    /**
     * Created with the fragment rather than the view, so it outlives each view and is detached in
     * onDestroyView.
     */
    private val adapter = createAdapter()

    private fun createAdapter() =
        AsyncListDifferDelegationAdapter(
            object: DiffUtil.ItemCallback<Any>() {

                // Detail rows match by title alone, so a changed description is an in-place
                // update. Logo and spacer items match only by equality.
                override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                    return if (oldItem is PaymentDetailViewState && newItem is PaymentDetailViewState) {
                        oldItem.title == newItem.title
                    } else {
                        oldItem == newItem
                    }
                }

                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
            },
            paymentDetailAdapterDelegate(),
            logoAdapterDelegateRedesign(),
            spacingButtonDelegateAdapter()
        )

    /**
     * The spacer is added only when the button shows and there are detail rows, so an empty state
     * gives an empty list.
     */
    private fun getEmptySpaceForButtonIfNeeded(viewState: PaymentDetailsViewState): List<EmptySpaceForButton> =
        if (viewState.showMainButton && viewState.items.isNotEmpty()) listOf(EmptySpaceForButton) else listOf()

    private fun getSbpLogoItemIfNeeded(viewState: PaymentDetailsViewState, context: Context): List<LogoItem> =
        if (viewState.showSbpLogo && viewState.items.isNotEmpty())
            listOf(LogoItem(sbpIcon, context.resources.getDimensionPixelSize(R.dimen.cp_legal_info_sbp_bottom_padding)))
        else
            listOf()

    private fun render(viewState: PaymentDetailsViewState) = with(binding) {
        processingView.isVisible = viewState.showLoader
        // For example, with three detail rows and both flags true, the list is the three rows,
        // then the logo, then the spacer, giving five items.
        adapter.setItems(viewState.items + getSbpLogoItemIfNeeded(viewState, requireContext())
            + getEmptySpaceForButtonIfNeeded(viewState))

        // Checked before the button's visibility changes, so insets are re-dispatched only on a
        // toggle. The list's inset listener reads that visibility to size its bottom padding.
        if (mainButton.isVisible != viewState.showMainButton) {
            ViewCompat.requestApplyInsets(legalInfoList)
        }

        mainButton.isVisible = viewState.showMainButton
        mainButton.setTitle(viewState.mainButtonTitle)
    }

    override fun onDestroyView() {
        // Detaching here lets the view's RecyclerView be released while the adapter stays with the
        // fragment.
        binding.legalInfoList.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.legalInfoList.adapter = adapter

        binding.topAppBar.setOnNavigationIconClickListener {
            viewModel.onBackPressed()
        }

        binding.mainButton.setOnClickListener {
            viewModel.onMainButtonClick()
        }

        setFragmentResultListener("LOAD_PAYMENT_DETAILS_ERROR_REQUEST_KEY") { _, bundle ->
            val resultCode = bundle.getInt("result_code")
            // A missing key reads as 0, which is not RESULT_OK (-1), so only an explicit positive
            // result reaches the view model.
            if (resultCode == Activity.RESULT_OK) {
                viewModel.onLoadPaymentDetailsErrorDialogPositiveButtonClick()
            }
        }

        addOnBackPressedListener {
            viewModel.onBackPressed()
        }

        applyBottomInsetForView(binding.mainButton)
        // Keeps the list's last items clear of the bottom inset and of the visible main button
        ViewCompat.setOnApplyWindowInsetsListener(binding.legalInfoList) { listView, insets ->
            val bottomInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // A visible 56px button with top and bottom margins of 8 and 16 gives 80. With a 24px
            // bar inset, the list's bottom padding becomes 104.
            val buttonSpace = if (binding.mainButton.isVisible)
                (binding.mainButton.height + ((binding.mainButton.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                        ((binding.mainButton.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0))
            else 0
            listView.setPadding(listView.paddingLeft, listView.paddingTop, listView.paddingRight, bottomInsets.bottom + buttonSpace)
            // The insets are returned unconsumed, so they still reach the list's children.
            insets
        }

        // Started last, after the adapter and listeners are in place.
        observeViewState(viewModel, ::render)
    }

    companion object {
        private const val ARG_PARAMS = "ARG_PARAMS"

        fun newInstance(params: PaymentDetailsParams) = PaymentDetailsFragment().withArgs(
            ARG_PARAMS to params
        )
    }
}
