/*
 * Shows the redesigned payment status screen. The status parameters come from the fragment
 * arguments and, together with paymentId and config, build a PaymentStatusComponent that supplies
 * the StatusBinder. Once the layout exists, the fragment passes the binder a StatusViewImpl that
 * reads the binding through a function reference. Create the fragment with newInstance so the
 * arguments key is set.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.redesign

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.dravotra.mvi.binding.viewBinding

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentStatusRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseSdkFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.getColor
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.di.PaymentStatusComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusBinder
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusView

internal class StatusFragment : BaseSdkFragment<StatusView>(R.layout.cp_fragment_status_redesign) {

    override val binder: StatusBinder by viewModelsFactory {
        paymentStatusComponent.statusBinder
    }

    /**
     * Lazy, so arguments are first read when the binder is requested. Without arguments,
     * requireArguments throws, and a missing "INITIAL_PARAMS" entry fails on the !! check.
     */
    private val paymentStatusComponent by lazy {
        PaymentStatusComponent.create(
            requireArguments().getParcelable<StatusParams>("INITIAL_PARAMS")!!,
            paymentId,
            config
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bottom-sheet mode paints the surface colour onto the root view.
        if (config.isBottomSheetMode) {
            view.setBackgroundColor(getColor(R.color.cp_background_surface))
        }

        binder.onViewCreated(StatusViewImpl(::binding), this)
    }

    private val binding by viewBinding(CpFragmentStatusRedesignBinding::bind)

    companion object {
        // The key must match the one read by paymentStatusComponent.
        fun newInstance(params: StatusParams): StatusFragment = StatusFragment().apply {
            arguments = bundleOf("INITIAL_PARAMS" to params)
        }
    }
}
