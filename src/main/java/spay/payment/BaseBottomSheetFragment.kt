/*
 * Base for bottom-sheet dialog fragments hosted in RedirectActivity. Dependencies are injected in
 * onAttach before the superclass attaches. onCreate gets the view model using the activity's
 * callback as its factory, and onCreateDialog hands that view model its dismiss and cancel
 * actions. onCreateView builds the binding, and onViewCreated expands the sheet once it is shown.
 * Subclasses plug in through createBinding, onBindingReady and onViewReady, which run in that
 * order.
 */
package spay.payment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import spay.sdk.R
import spay.sdk.RedirectActivity
import spay.sdk.api.MerchantError
import spay.sdk.api.PaymentResult

abstract class BaseBottomSheetFragment<VM : PaymentViewModel, B : ViewBinding> :
        BottomSheetDialogFragment() {

    var viewModel: PaymentViewModel? = null
    val initialState = BottomSheetBehavior.STATE_EXPANDED

    var behavior: BottomSheetBehavior<*>? = null
    var binding: B? = null
    var errorFactory: ErrorFactory? = null

    /**
     * Final, so for every subclass injectDependencies runs before super.onAttach and cannot be
     * skipped by an override.
     */
    final override fun onAttach(context: Context) {
        injectDependencies()
        super.onAttach(context)
    }

    abstract fun injectDependencies()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.SpayBaseBottomSheetDialog)
        if (arguments == null) {
            arguments = Bundle()
        }
        // With no callback there is no factory. The merchant callback then receives an error, the
        // activity finishes, and viewModel stays null, which the later ?. calls tolerate.
        // errorFactory must already be set by injectDependencies, or the !! throws.
        if ((requireActivity() as RedirectActivity).callback != null) {
            viewModel = (ViewModelProvider(
                    this,
                    (requireActivity() as RedirectActivity).callback!!
            )).get(SdkViewModel::class.java)
        } else {
            SdkHolder.paymentResultCallback?.invoke(
                    PaymentResult.Error(
                            errorFactory!!.errorCode(),
                            "000000000000",
                            MerchantError.UnexpectedError("Ошибка внутренних компонентов SPaySdk")
                    )
            )
            (requireActivity() as RedirectActivity).finish()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        viewModel?.dismissAction = FinishActivityAction(this)
        viewModel?.cancelAction = DialogDismissAction(this)
        return dialog
    }

    final override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = createBinding()
        // A subclass that keeps the default createBinding, which returns null, makes this throw
        // MissingViewException.
        val root = (binding ?: throw MissingViewException).root
        onBindingReady()
        return root
    }

    final override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        behavior = (dialog as? BottomSheetDialog)?.behavior
        // The state is set on show so the sheet opens fully expanded. If the dialog is not a
        // BottomSheetDialog, behavior is null and nothing changes.
        dialog?.setOnShowListener {
            behavior?.state = initialState
        }

        dialog?.window?.let { window ->
            // Lets the dialog window draw edge-to-edge
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        onViewReady()
    }

    open fun createBinding(): B? = null

    open fun onBindingReady() {}

    open fun onViewReady() {}
}
