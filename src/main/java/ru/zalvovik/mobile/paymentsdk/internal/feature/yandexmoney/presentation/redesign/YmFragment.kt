/*
 * Hosts the redesigned wallet payment screen. newInstance stores YmParams in the arguments under
 * "INITIAL_PARAMS". A lazily built component reads those params back, together with paymentId, and
 * supplies the binder. onViewCreated wraps the view binding in YmViewImpl and hands it to that
 * binder.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.presentation.redesign

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.dravotra.mvi.binding.viewBinding
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentYmRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseSdkFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.di.YandexMoneyComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.presentation.YmBinder
import ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.presentation.YmParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.presentation.YmView

internal class YmFragment : BaseSdkFragment<YmView>(R.layout.cp_fragment_ym_redesign) {

    companion object {

        fun newInstance(
            params: YmParams,
        ): YmFragment {
            return YmFragment().apply {
                // This key must match the one read when the component is built, or the non-null
                // assertion there throws.
                arguments = bundleOf("INITIAL_PARAMS" to params)
            }
        }
    }

    /**
     * Built on first access, once the arguments are set; it throws if the fragment was created
     * without newInstance.
     */
    private val yandexMoneyComponent by lazy {
        YandexMoneyComponent.create(
            paymentId = paymentId,
            ymParams = requireArguments().getParcelable("INITIAL_PARAMS")!!,
        )
    }

    override val binder by viewModelsFactory<YmBinder> {
        yandexMoneyComponent.ymBinder
    }

    private var ymView: YmView? = null

    private val binding by viewBinding(CpFragmentYmRedesignBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is passed as a function reference, so YmViewImpl resolves it on each call
        // instead of keeping one instance.
        ymView = YmViewImpl(binding = ::binding)
        binder.onViewCreated(requireNotNull(ymView), this)
    }
}
