/*
 * Base for SDK fragments that reads the payment config and payment id from the hosting
 * RootActivity and manages two back-press callbacks on the activity's dispatcher. One callback
 * runs an action supplied by the caller, and the other swallows back presses. Both are removed in
 * onDestroy. Because these members use requireActivity and a cast, they throw if the fragment is
 * detached or if the host is not RootActivity.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui

import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes

import com.dravotra.mvi.BaseFragment
import com.dravotra.mvi.BaseView

import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.mobile.paymentsdk.internal.SdkInjector
import ru.zalvovik.mobile.paymentsdk.internal.feature.root.presentation.RootActivity

/**
 * Базовый фрагмент sdk
 *
 * Обработка нажатия на кнопку назад заложена в [initCustomBackPressedBehavior]
 */
internal abstract class BaseSdkFragment<V : BaseView<*, *>>(
    @LayoutRes layoutId: Int
) : BaseFragment<V>(layoutId) {

    private val customBackPressedCallback = CustomBackPressedCallback()
    /**
     * Enabled from creation, so once it is added it consumes the back presses that reach it and
     * does nothing with them.
     */
    private val disableBackButtonCallback = object : OnBackPressedCallback(enabled = true) {
        override fun handleOnBackPressed() {
            // This callback is only for disable back button
        }
    }
    override fun onAttach(context: Context) {
        SdkInjector.getSdkComponent(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onDestroy() {
        super.onDestroy()

        // The dispatcher belongs to the activity and outlives the fragment, so both callbacks are
        // removed here. Removing one that was never added does nothing.
        customBackPressedCallback.remove()
        disableBackButtonCallback.remove()
    }

    val config: PaymentProviderSdkContract.Payment.Config
        get() = (requireActivity() as RootActivity).paymentConfig

    val paymentId: String
        get() = (requireActivity() as RootActivity).paymentId

    fun initCustomBackPressedBehavior(block: () -> Unit) {
        customBackPressedCallback.initCustomBackPressedBehavior { block() }
        // The callback is added without a lifecycle owner, so only onDestroy or
        // setBackButtonEnable removes it.
        requireActivity().onBackPressedDispatcher.addCallback(customBackPressedCallback)
    }

    fun setBackButtonEnable(isEnable: Boolean) {
        // Disabling removes the custom callback, but enabling only removes the swallowing one. The
        // custom behavior stays off until initCustomBackPressedBehavior is called again.
        if (!isEnable) {
            requireActivity().onBackPressedDispatcher.addCallback(disableBackButtonCallback)
            customBackPressedCallback.remove()
        } else {
            disableBackButtonCallback.remove()
        }
    }
}
