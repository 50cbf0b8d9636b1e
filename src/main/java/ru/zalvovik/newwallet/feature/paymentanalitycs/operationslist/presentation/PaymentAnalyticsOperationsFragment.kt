/*
 * Shows a paged list of payment-history operations chosen by the params passed in the fragment
 * arguments, with a toolbar title, pull-to-refresh, a full-screen loader and an error placeholder.
 * newInstance stores the params in the arguments, initParams reads them back, and the view model
 * receives them through a Hilt assisted factory. Paged data flows from the view model's LiveData
 * into the adapter. The adapter's load-state changes go back to the view model, and renderState
 * turns the resulting state into view visibility.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.operationslist.presentation

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.ListScreenBinding as FragmentPaymentAnalyticsOperationsBinding
import ru.zalvovik.newwallet.feature.historypayment.history.presentation.list.HistoryPaymentItemsAdapter
import ru.zalvovik.newwallet.feature.historypayment.history.presentation.list.HistoryPaymentAdapter
import ru.zalvovik.newwallet.utils.extensions.withArguments
import ru.zalvovik.newwallet.utils.viewBinding

internal class PaymentAnalyticsOperationsFragment : PaymentAnalyticsOperationsBaseFragment<PaymentAnalyticsOperationsViewModel, PaymentAnalyticsOperationsState>() {

    val binding by viewBinding(FragmentPaymentAnalyticsOperationsBinding::bind)

    // Read from the fragment arguments on every access
    val initParams: PaymentAnalyticsOperationsParams by object : ReadOnlyProperty<Fragment, PaymentAnalyticsOperationsParams> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): PaymentAnalyticsOperationsParams {
            val arguments = thisRef.requireArguments()
            // API 33 added the typed getParcelable overload; older versions have only the
            // deprecated untyped one.
            val params = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable(PARAMS_KEY, PaymentAnalyticsOperationsParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable(PARAMS_KEY)
            }
            // requireArguments already throws when there is no bundle; this also turns a missing
            // or null entry into an exception, so callers always get a non-null value.
            return params
                ?: throw UnsupportedOperationException("Require argument ${PaymentAnalyticsOperationsParams::class.java} is null")
        }
    }

    /**
     * The creation callback hands initParams to the assisted factory, so the arguments must
     * already be set, as newInstance does, before viewModel is first touched.
     */
    override val viewModel: PaymentAnalyticsOperationsViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<PaymentAnalyticsOperationsViewModel.Factory> { factory ->
                factory.create(initParams)
            }
        }
    )
    /**
     * Lazy, so the adapter is created once per fragment instance and stays bound to the same view
     * model click handler.
     */
    private val operationsAdapter by lazy {
        HistoryPaymentAdapter(viewModel::onHistoryPaymentItemClicked)
    }

    override val layoutResId: Int get() = R.layout.fragment_payment_analytics_operations

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setToolbarTitle(initParams.title)
        binding.toolbar.setIconClickListener { viewModel.onBackPressed() }
        // The recycler gets the combined adapter, with HistoryPaymentItemsAdapter as the
        // load-state footer for append loading.
        binding.recyclerView.adapter = operationsAdapter.withLoadStateFooter(HistoryPaymentItemsAdapter())
        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.primaryGreen))

        viewModel.pagingLiveData.observe(viewLifecycleOwner, {
            operationsAdapter.submitData(lifecycle, it)
        })
        bindListeners()
    }

    private fun bindListeners() {
        binding.placeHolderView.setOnClickListener(viewModel::onRefreshFromPlaceholder)

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        // Passing whether the list is empty lets the view model choose between the full-screen
        // loader (no items yet) and the swipe indicator (items already shown).
        operationsAdapter.addLoadStateListener {
            viewModel.onLoadStateChanged(it, operationsAdapter.itemCount == 0)
        }
    }

    override fun renderState(state: PaymentAnalyticsOperationsState) {
        binding.loaderView.visibility = if (state.isInitialLoading) View.VISIBLE else View.GONE
        binding.placeHolderView.visibility = if (state.isPlaceholderViewVisible) View.VISIBLE else View.GONE
        binding.swipeRefreshLayout.isRefreshing = state.isRefreshing
    }

    companion object {

        private const val PARAMS_KEY = "PAYMENT_ANALYTICS_OPERATIONS_PARAMS_KEY"

        fun newInstance(params: PaymentAnalyticsOperationsParams) = PaymentAnalyticsOperationsFragment()
            .withArguments(PARAMS_KEY to params)
    }
}
