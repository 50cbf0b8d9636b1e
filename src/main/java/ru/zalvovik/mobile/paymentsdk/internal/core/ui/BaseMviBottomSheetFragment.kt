/*
 * Base bottom sheet that also acts as an MVI view: subclasses render states and push events
 * through dispatch into a subject whose subscribers are registered through events. On attach it
 * asks SdkInjector for the SDK component, and once the view exists it hands the binder to an
 * observer of the view lifecycle. A private flag tells closes made through
 * dismissAllowingStateLoss apart from all others when onDismiss(Boolean) is called.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import com.dravotra.mvi.BaseView
import com.dravotra.mvi.Binder
import com.dravotra.mvi.subscription.MviLifecycleObserver
import com.arkivanov.mvikotlin.rx.Disposable
import com.arkivanov.mvikotlin.rx.Observer
import com.arkivanov.mvikotlin.rx.internal.PublishSubject
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.mobile.paymentsdk.internal.SdkInjector
import ru.zalvovik.mobile.paymentsdk.internal.feature.root.presentation.RootActivity

abstract class BaseMviBottomSheetFragment<Model : Any, Event : Any, V : BaseView<in Model, out Event>> : BottomSheetDialogFragment(), BaseView<Model, Event> {

    abstract override fun render(state: Model)
    abstract val binder: Binder<V>

    /**
     * Both getters cast the host activity on every read, so they throw if the fragment is detached
     * or hosted by anything other than RootActivity.
     */
    val config: PaymentProviderSdkContract.Payment.Config? get() = (requireActivity() as RootActivity).paymentConfig
    val paymentId: String? get() = (requireActivity() as RootActivity).paymentId

    /**
     * As a publish subject, it passes an event only to observers already subscribed through events
     * when dispatch is called.
     */
    private val subject = PublishSubject<Event>()
    override fun events(observer: Observer<Event>): Disposable {
        return subject.subscribe(observer)
    }
    fun dispatch(event: Event){
        subject.onNext(event)
    }

    override fun onAttach(context: Context) {
        // Called ahead of super.onAttach, so the component is obtained before the base fragment's
        // attach work runs.
        SdkInjector.getSdkComponent(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses viewLifecycleOwner, so the binder follows the lifetime of each created view rather
        // than the fragment instance.
        MviLifecycleObserver(binder, viewLifecycleOwner)
        // Reset for each new view, so an earlier programmatic dismiss does not mark later closes
        // as non-user ones.
        isDismissedByUser = true
    }

    /**
     * окно было закрыто; dismissedByUser = false, если закрытие шло через dismissAllowingStateLoss
     */
    open fun onDismiss(dismissedByUser: Boolean) {

    }

    /**
     * окно было закрыто (любым способом)
     */
    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // Passes false only after dismissAllowingStateLoss ran; a plain dismiss() or any other
        // close leaves the flag true.
        onDismiss(isDismissedByUser)
    }

    /**
     * программное закрытие окна, не пользователем
     */
    override fun dismissAllowingStateLoss() {
        // Set before super, so the flag is already false whenever the resulting onDismiss runs.
        isDismissedByUser = false
        super.dismissAllowingStateLoss()
    }


    private var isDismissedByUser = true


}
