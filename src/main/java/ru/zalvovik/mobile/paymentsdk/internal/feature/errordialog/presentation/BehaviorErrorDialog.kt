/*
 * Shows a non-cancelable Material alert dialog for a BehaviorError and wires its buttons to router
 * navigation, dismissal or a fragment result. newInstance stores the error as a parcelable
 * argument, and onCreateDialog reads it back. getDialogState turns the error into a DialogState
 * holding a title, an HTML message, button labels, click actions and a color. The builder adds
 * only the parts whose label is not cp_empty and a message only if it is non-blank. Default button
 * actions follow the error's behavior type, and specific error codes override them; onStart then
 * makes links in the message clickable.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.errordialog.presentation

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
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.mobile.paymentsdk.internal.SdkInjector
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ErrorCodeResponse
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.getString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorError
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorErrorType
import ru.zalvovik.mobile.paymentsdk.internal.feature.root.presentation.RootActivity
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.bottomsheet.SplashBottomSheetDialogScreen

internal class BehaviorErrorDialog : DialogFragment() {

    private var behaviorError: BehaviorError? = null

    /**
     * Resolved lazily, so CoreUiComponent is first touched when a button action runs, not when the
     * fragment is constructed.
     */
    private val router: AppRouter by lazy {
        CoreUiComponent.getOrCreate().appRouter
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        // A missing argument falls back to BehaviorError.newBlank(), so the dialog is still built
        // rather than failing.
        val dialogState = getDialogState(
            arguments?.getParcelable(ARGUMENT_BEHAVIOR_ERROR) ?: BehaviorError.newBlank()
        )
        val builder = MaterialAlertDialogBuilder(requireContext())
        // R.string.cp_empty acts as the "absent" marker for the title and both button labels; a
        // part carrying it is left off the builder entirely.
        if (dialogState.title != R.string.cp_empty) builder.setTitle(dialogState.title)
        // The message goes through Html.fromHtml so markup such as links renders; onStart later
        // makes those links respond to taps.
        if (dialogState.messageText.isNotBlank()) builder.setMessage(
            Html.fromHtml(dialogState.messageText)
        )
        if (dialogState.positiveButtonName != R.string.cp_empty) builder.setPositiveButton(
            dialogState.positiveButtonName
        ) { dialog, which ->
            dialogState.positiveButtonAction(dialog, which)
        }
        if (dialogState.negativeButtonName != R.string.cp_empty) builder.setNegativeButton(
            dialogState.negativeButtonName
        ) { dialog, which ->
            dialogState.negativeButtonAction(dialog, which)
        }
        return builder.create().apply {
            // Set on the fragment rather than on the AlertDialog, so back presses and outside taps
            // do nothing and the user must choose a button.
            this@BehaviorErrorDialog.isCancelable = false
            // The color is applied in the show listener because getButton yields buttons only once
            // the dialog is shown; the safe call also covers a dialog built without a positive
            // button.
            setOnShowListener {
                dialogState.positiveButtonColor?.let { colorId ->
                    getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            colorId
                        )
                    )
                }
            }
        }
    }

    /**
     * Assumes the host activity is RootActivity; any other host makes the cast throw when the
     * repeat action runs.
     */
    private fun getConfig() = (requireActivity() as RootActivity).paymentConfig

    /**
     * Starts from the error's own fields, then applies two override passes. For example,
     * INVALID_BIC with EXIT_FROM_SDK yields a Close positive button that only dismisses, while the
     * negative button keeps the error's label and its default action.
     */
    private fun getDialogState(behaviorError: BehaviorError): DialogState {
        var title = behaviorError.title
        var message = behaviorError.message.getString(resources)
        var positiveButtonName = behaviorError.positiveButtonName
        // The handle functions return a lambda, and the trailing () invokes it immediately on
        // click, so the behavior is read when the button is pressed.
        var positiveButtonAction: (DialogInterface, Int) -> Unit =
            { dialog, which ->
                handleDefaultPositiveButtonBehavior(behaviorError, dialog, which)()
            }
        var negativeButtonName = behaviorError.negativeButtonName
        var negativeButtonAction: (DialogInterface, Int) -> Unit =
            { dialog, which ->
                handleDefaultNegativeButtonBehavior(behaviorError, dialog, which)()
            }
        var resultData = behaviorError.resultData
        var positiveButtonColor = behaviorError.positiveButtonColor
        // This first pass is skipped for SEND_REQUEST errors and for a null errorCode, so those
        // keep the request-based defaults here.
        if (behaviorError.errorCode != null && behaviorError.behavior != BehaviorErrorType.SEND_REQUEST) {
            when (behaviorError.errorCode) {
                ErrorCodeResponse.INVALID_BIC,
                ErrorCodeResponse.INVALID_BIN,
                ErrorCodeResponse.BAD_CREDENTIALS,
                ErrorCodeResponse.CONSTRAINT_VIOLATIONS,
                ErrorCodeResponse.INCORRECT_SMS_CODE,
                ErrorCodeResponse.UNBINDING_NOT_ALLOWED_FOR_POCKET,
                ErrorCodeResponse.ILLEGAL_PASSWORD,
                -> {
                    positiveButtonName = R.string.cp_close
                    positiveButtonAction = { dialog, _ ->
                        dialog.dismiss()
                    }
                }
                // Both buttons are replaced. Reject exits with Cancelled, and repeat restarts
                // through the splash flow with SplashCase.Repeat, as a bottom sheet or as a new
                // root screen depending on config.
                ErrorCodeResponse.ALIEN_ACCOUNT,
                ErrorCodeResponse.INVALID_BANK_ACCOUNT,
                -> {
                    positiveButtonName = R.string.cp_reject_payment
                    positiveButtonAction = { _, _ ->
                        router.exitSdk(PaymentProviderSdkContract.Result.Cancelled)
                    }
                    negativeButtonName = R.string.cp_repeat_button_text
                    negativeButtonAction = { _, _ ->
                        val params = SplashParams(SplashCase.Repeat)
                        if (getConfig().isBottomSheetMode) router.openDialog(
                            SplashBottomSheetDialogScreen(params)
                        ) else router.newRootScreen(SplashScreen(params))
                    }
                }
                else -> {
                    // Any other non-null code gets a reject button that exits the SDK and a close
                    // button that only dismisses.
                    positiveButtonName = R.string.cp_reject_payment
                    positiveButtonAction = { _, _ ->
                        router.exitSdk(PaymentProviderSdkContract.Result.Cancelled)
                    }
                    negativeButtonName = R.string.cp_close
                    negativeButtonAction = { dialog, _ ->
                        dialog.dismiss()
                    }
                }
            }
        }
        // This pass runs whatever the behavior, and a null code falls into else. So INTERNAL_ERROR
        // with SEND_REQUEST gets a positive button that exits the SDK, while its negative button
        // still sends the fragment result.
        when (behaviorError.errorCode) {
            ErrorCodeResponse.INVALID_DEVICE_IDENTITY,
            ErrorCodeResponse.INVALID_PAYMENT_STATUS_FOR_OPERATION,
            ErrorCodeResponse.EXPIRED_PAYMENT,
            ErrorCodeResponse.INTERNAL_ERROR,
            ErrorCodeResponse.UNKNOWN,
            -> {
                positiveButtonName = R.string.cp_reject_payment
                positiveButtonAction = { _, _ ->
                    router.exitSdk(PaymentProviderSdkContract.Result.Cancelled)
                }
            }
            else -> Unit
        }
        return DialogState(
            title = title,
            messageText = message,
            positiveButtonName = positiveButtonName,
            positiveButtonAction = positiveButtonAction,
            positiveButtonColor = positiveButtonColor,
            negativeButtonName = negativeButtonName,
            negativeButtonAction = negativeButtonAction,
            resultData = resultData
        )
    }

    /**
     * For the negative button, EXIT_FROM_SDK and DISMISS_DIALOG both just dismiss; only the
     * positive path can leave the SDK.
     */
    private fun handleDefaultNegativeButtonBehavior(
        behaviorError: BehaviorError, dialog: DialogInterface, which: Int,
    ): () -> Unit = {
        when (behaviorError.behavior) {
            BehaviorErrorType.EXIT_FROM_SDK,
            BehaviorErrorType.DISMISS_DIALOG,
            -> dialog.dismiss()
            BehaviorErrorType.SEND_REQUEST -> {
                // The result is published under the error's own requestKey, with the clicked
                // button's which value stored under RESULT_CODE_KEY so the listener can tell the
                // buttons apart.
                setFragmentResult(
                    behaviorError.requestKey,
                    (behaviorError.resultData ?: Bundle()).apply {
                        putInt(RESULT_CODE_KEY, which)
                    }
                )
            }
        }
    }

    /**
     * Mirrors the negative handler except that EXIT_FROM_SDK leaves the SDK with a Cancelled
     * result instead of dismissing.
     */
    private fun handleDefaultPositiveButtonBehavior(
        behaviorError: BehaviorError, dialog: DialogInterface, which: Int,
    ): () -> Unit = {
        when (behaviorError.behavior) {
            BehaviorErrorType.EXIT_FROM_SDK -> {
                router.exitSdk(PaymentProviderSdkContract.Result.Cancelled)
            }
            BehaviorErrorType.DISMISS_DIALOG -> {
                dialog.dismiss()
            }
            BehaviorErrorType.SEND_REQUEST -> {
                setFragmentResult(
                    behaviorError.requestKey,
                    (behaviorError.resultData ?: Bundle()).apply {
                        putInt(RESULT_CODE_KEY, which)
                    }
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        // Requests the SDK component for this fragment before the superclass attach runs.
        SdkInjector.getSdkComponent(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        behaviorError = arguments?.getParcelable(ARGUMENT_BEHAVIOR_ERROR) ?: BehaviorError.newBlank()
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the message TextView exists only once the dialog has been
        // created; LinkMovementMethod makes HTML links in the message respond to taps.
        dialog?.findViewById<TextView>(android.R.id.message)?.movementMethod =
            LinkMovementMethod.getInstance()
    }

    /**
     * Built once per onCreateDialog. The label fields hold string resource ids, with cp_empty
     * meaning the part is omitted, and positiveButtonColor is a color resource id, or null to keep
     * the theme color.
     */
    data class DialogState(
        val title: Int,
        val messageText: String,
        var positiveButtonName: Int,
        var positiveButtonAction: (DialogInterface, Int) -> Unit,
        val positiveButtonColor: Int?,
        var negativeButtonName: Int,
        var negativeButtonAction: (DialogInterface, Int) -> Unit,
        val resultData: Bundle?,
    )

    companion object {

        const val REQUEST_KEY = "default_behavior_dialog_request_key"
        /**
         * Bundle key for the which value of the clicked button in results sent by SEND_REQUEST
         * errors.
         */
        const val RESULT_CODE_KEY = "result_code"

        /**
         * Passing the error as an argument lets the fragment rebuild the same dialog after
         * recreation, since onCreateDialog reads it from arguments.
         */
        fun newInstance(behaviorError: BehaviorError): BehaviorErrorDialog {
            return BehaviorErrorDialog().withArgs(ARGUMENT_BEHAVIOR_ERROR to behaviorError)
        }
    }
}

/**
 * File-private key shared by newInstance and by the code that reads the error back from the
 * arguments.
 */
private const val ARGUMENT_BEHAVIOR_ERROR = "argument_behavior_error"
