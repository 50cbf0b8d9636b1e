/*
 * Shows the redesigned mobile operator payment screen and connects it to its binder. Arguments set
 * by newInstance carry MobileParams under "INITIAL_PARAMS". A lazily built
 * MobileOperatorsComponent reads them together with paymentId and supplies the binder and the
 * image loader. In onViewCreated a MobileViewImpl is made over the binding and passed, with this
 * fragment, to binder.onViewCreated.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.presentation.redesign

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.dravotra.mvi.binding.viewBinding
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentMobileRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseSdkFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.di.MobileOperatorsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.presentation.MobileBinder
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.presentation.MobileParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.presentation.MobileView

internal class MobileFragment : BaseSdkFragment<MobileView>(R.layout.cp_fragment_mobile_redesign) {

    /**
     * Built once, on first use by binder or onViewCreated. The !! throws if the arguments hold no
     * "INITIAL_PARAMS", so the fragment must be created through newInstance.
     */
    private val mobileOperatorsComponent by lazy {
        MobileOperatorsComponent.create(
            paymentId = paymentId,
            mobileParams = requireArguments().getParcelable("INITIAL_PARAMS")!!,
        )
    }

    override val binder: MobileBinder by viewModelsFactory {
        mobileOperatorsComponent.mobileBinder
    }

    private lateinit var mobileView: MobileView

    internal val binding by viewBinding(CpFragmentMobileRedesignBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding goes in as a function reference, and MobileViewImpl calls it in its init, so
        // the view must already be inflated, which holds here in onViewCreated.
        mobileView = MobileViewImpl(
            mobileOperatorsComponent.imageLoader,
            ::binding,
        )
        binder.onViewCreated(mobileView, this)
    }

    companion object {

        fun newInstance(params: MobileParams): MobileFragment {
            return MobileFragment().apply {
                // This key must match the one read in mobileOperatorsComponent.
                arguments = bundleOf("INITIAL_PARAMS" to params)
            }
        }
    }
}
