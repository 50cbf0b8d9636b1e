/*
 * Shows a non-cancelable alert for a BehaviorError taken from the fragment arguments, turning it
 * into a DialogState and then into a Material alert dialog. The positive button follows the
 * error's action: it finishes the SDK flow as cancelled through the ResultNavigator, posts a
 * fragment result under the error's request key, or dismisses. An error that carries an error code
 * outside the request flow gets fixed reject and close buttons instead. Before attaching, the
 * fragment makes sure ComponentHolder has SubscriptionComponents for the host RootActivity's
 * payment and creates them if none are set.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.errordialog.presentation

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.zalvovik.mobile.paymentsdk.subscription.R
import ru.zalvovik.mobile.paymentsdk.subscription.internal.ComponentHolder
import ru.zalvovik.mobile.paymentsdk.subscription.internal.PaymentSdk
import ru.zalvovik.mobile.paymentsdk.subscription.internal.SubscriptionComponents
import ru.zalvovik.mobile.paymentsdk.subscription.internal.SubscriptionZalvovikPaymentSdkContract
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.ScopeRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.SingletonRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.RawContent
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.UiTextResolver
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.di.ComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.di.UiDependencies
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.ResultNavigator
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.errorhandler.BehaviorError
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.errorhandler.ErrorAction
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.lifecycle.di.LifecycleFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.lifecycle.di.LifecycleModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentidsubject.domain.PaymentIdSubjects
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.domain.ZalvovikPaymentSdkParams
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.presentation.RootActivity

internal class ErrorDialogFragment : DialogFragment() {

    /**
     * This is resolved lazily on first access, which happens inside a button action. The
     * UiDependencies singleton is obtained through ComponentFactory, and its splashLazy value
     * serves as the navigator.
     */
    private val navigatorLazy: ResultNavigator by lazy {
        SingletonRegistry.getOrCreate(
            UiDependencies::class.java,
            ComponentFactory,
        ).splashLazy.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val behaviorError = arguments?.getParcelable<BehaviorError>(ARG_BEHAVIOR_ERROR)
            ?: BehaviorError(ErrorAction.EXIT_FROM_SDK, RawContent(""))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = buildDialog()

    private fun buildDialog(): AlertDialog {
        // When the arguments or the error are absent, the fallback is an EXIT_FROM_SDK error with
        // empty text, so the positive action, if shown, finishes the SDK flow as cancelled.
        val behaviorError = arguments?.getParcelable<BehaviorError>(ARG_BEHAVIOR_ERROR)
            ?: BehaviorError(ErrorAction.EXIT_FROM_SDK, RawContent(""))
        // The names and actions are vars because the error-code branch below replaces both
        // buttons.
        var positiveButtonName = behaviorError.positiveButtonName
        // The code received is the platform's button identifier, e.g.
        // DialogInterface.BUTTON_POSITIVE (-1), and SEND_REQUEST forwards it in its result.
        var positiveButtonAction: (DialogInterface, Int) -> Unit = { dialog, code ->
            when (behaviorError.behavior) {
                ErrorAction.EXIT_FROM_SDK -> navigatorLazy.finishWithResult(SubscriptionZalvovikPaymentSdkContract.Result.Cancelled)
                ErrorAction.SEND_REQUEST -> {
                    // The error's own resultData bundle is reused when present, otherwise a new
                    // Bundle is made. The button code is written into that same bundle under
                    // result_code.
                    val bundle = (behaviorError.resultData ?: Bundle()).apply {
                        putInt(BUNDLE_RESULT_CODE_KEY, code)
                    }
                    // The result goes through the fragment result API to the listener registered
                    // for the error's request key.
                    setFragmentResult(behaviorError.requestKey, bundle)
                }

                ErrorAction.DISMISS_DIALOG -> dialog.dismiss()
            }
        }
        var negativeButtonName = behaviorError.negativeButtonName
        // By default the negative button only dismisses, whatever the error's action.
        var negativeButtonAction: (DialogInterface, Int) -> Unit = { dialog, _ -> dialog.dismiss() }

        // A server error code outside of a request flow lets the user reject the payment or close the dialog
        if (behaviorError.errorCode != null && behaviorError.behavior != ErrorAction.SEND_REQUEST) {
            positiveButtonName = R.string.cpsb_reject_payment
            // This replaces the action with an unconditional cancel. For example, a DISMISS_DIALOG
            // error that carries a code still ends the SDK flow when the positive button is
            // pressed.
            positiveButtonAction = { _, _ ->
                navigatorLazy.finishWithResult(SubscriptionZalvovikPaymentSdkContract.Result.Cancelled)
            }
            negativeButtonName = R.string.cpsb_close
            negativeButtonAction = { dialog, _ -> dialog.dismiss() }
        }

        // The message is resolved to a string here from the error's UI text and the fragment's
        // resources, so the builder only receives text.
        val dialogState = DialogState(
            title = behaviorError.title,
            messageText = UiTextResolver.resolve(behaviorError.message, resources),
            positiveButtonName = positiveButtonName,
            positiveButtonAction = positiveButtonAction,
            positiveButtonColor = behaviorError.positiveButtonColor,
            negativeButtonName = negativeButtonName,
            negativeButtonAction = negativeButtonAction,
            resultData = behaviorError.resultData
        )

        dialogState.apply {
            val dialogBuilder = MaterialAlertDialogBuilder(requireContext())

            // cpsb_empty marks a part as absent. The same check hides either button below, so an
            // error can show one button or none.
            if (title != R.string.cpsb_empty) {
                dialogBuilder.setTitle(title)
            }

            if (messageText.isNotBlank()) {
                // The message is parsed as HTML, and links in it become clickable once onStart
                // sets LinkMovementMethod.
                dialogBuilder.setMessage(Html.fromHtml(messageText))
            }

            if (positiveButtonName != R.string.cpsb_empty) {
                dialogBuilder.setPositiveButton(positiveButtonName) { dialog, which ->
                    positiveButtonAction(dialog, which)
                }
            }

            if (negativeButtonName != R.string.cpsb_empty) {
                dialogBuilder.setNegativeButton(negativeButtonName) { dialog, which ->
                    negativeButtonAction(dialog, which)
                }
            }

            return dialogBuilder.create().apply {
                // Back presses and outside touches do not close the dialog, so only a button
                // action ends it.
                isCancelable = false
                // The color is applied when the dialog is shown because getButton may return null
                // before then, hence also the safe call.
                setOnShowListener {
                    positiveButtonColor?.let { colorRes ->
                        getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(
                            ContextCompat.getColor(this.context, colorRes)
                        )
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // This runs after super.onStart has shown the dialog, which is when the message TextView
        // can be found; it makes HTML links in the message clickable.
        dialog?.findViewById<TextView>(android.R.id.message)?.movementMethod =
            LinkMovementMethod.getInstance()
    }

    /**
     * If ComponentHolder already holds components, attaching goes ahead unchanged. Otherwise the
     * components are rebuilt from the host's payment ID and config and the stored app key before
     * super.onAttach runs.
     */
    override fun onAttach(context: Context) {
        // The host must be a RootActivity; any other host makes this cast throw.
        val rootActivity = requireActivity() as RootActivity
        if (ComponentHolder.components != null) {
            super.onAttach(context)
            return
        }

        rootActivity.application
        val paymentId = rootActivity.paymentId
        // Without an app key from PaymentSdk the fragment cannot attach and throws
        // IllegalArgumentException.
        val appKey = PaymentSdk.getAppKey()
            ?: throw IllegalArgumentException("You must call ZalvovikPaymentSdk.init() before starting Payment screen")
        val paymentSdkParams = ZalvovikPaymentSdkParams(
            paymentId = paymentId,
            apiKey = appKey,
            config = rootActivity.paymentConfig,
        )
        // The LifecycleModule is fetched from or created in ScopeRegistry under the payment ID,
        // with LifecycleFactory as the factory.
        val lifecycleModule = ScopeRegistry.getOrCreate(paymentId, LifecycleModule::class.java, LifecycleFactory)
        ComponentHolder.components = SubscriptionComponents(paymentSdkParams, lifecycleModule)

        // Publishes the payment ID to the shared PaymentIdSubjects subject.
        PaymentIdSubjects.subject.value = rootActivity.paymentId

        // On both paths, super.onAttach runs only after components are present.
        super.onAttach(context)
    }

    companion object {
        private const val defaultCode: Int = 0
        /**
         * The argument key under which the BehaviorError parcelable is read; whatever supplies the
         * arguments must use it.
         */
        private const val ARG_BEHAVIOR_ERROR = "argument_behavior_error"
        /**
         * The key for the button code added to the SEND_REQUEST result bundle.
         */
        private const val BUNDLE_RESULT_CODE_KEY = "result_code"
    }
}
