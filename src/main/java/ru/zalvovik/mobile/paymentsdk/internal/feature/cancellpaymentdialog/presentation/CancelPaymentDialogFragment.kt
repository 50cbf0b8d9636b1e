/*
 * Shows a confirmation dialog for cancelling the payment, with every text given as a string
 * resource id. The ids arrive as a parcelable `InputParams` in the fragment arguments, read lazily
 * when the dialog is built. Confirming makes the app router exit the SDK with a `Cancelled`
 * result; declining only dismisses the dialog.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cancellpaymentdialog.presentation

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter

internal class CancelPaymentDialogFragment : DialogFragment() {

    /**
     * The arguments must contain `InputParams` under `ARG_INPUT_PARAMS`, which `newInstance`
     * always sets.
     */
    private val inputParams: InputParams by lazy {
        requireArguments().getParcelable<InputParams>(ARG_INPUT_PARAMS)!!
    }
    private val router: AppRouter by lazy {
        CoreUiComponent.getOrCreate().appRouter
    }

    /**
     * The dialog is built from the arguments each time it is created, so the same texts return
     * when the fragment is recreated.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity())
            .setTitle(inputParams.titleResId)
            .setMessage(inputParams.descriptionResId)
            .setPositiveButton(inputParams.positiveButtonResId) { _, _ ->
                router.exitSdk(PaymentProviderSdkContract.Result.Cancelled)
            }
            .setNegativeButton(inputParams.negativeButtonResId) { _, _ ->
                dismissAllowingStateLoss()
            }
            .create()
    }

    data class InputParams(
        val titleResId: Int,
        val descriptionResId: Int,
        val positiveButtonResId: Int,
        val negativeButtonResId: Int
    ) : Parcelable {
        /**
         * Returns 0 because the parcel carries only plain ints and no file descriptors.
         */
        override fun describeContents() = 0

        /**
         * The four ints are written in a fixed order that `createFromParcel` must read back in the
         * same order. For example, swapping two `writeInt` calls would swap those two texts in the
         * rebuilt dialog.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(titleResId)
            dest.writeInt(descriptionResId)
            dest.writeInt(positiveButtonResId)
            dest.writeInt(negativeButtonResId)
        }

        class Creator : Parcelable.Creator<InputParams> {
            override fun createFromParcel(source: Parcel) = InputParams(
                titleResId = source.readInt(),
                descriptionResId = source.readInt(),
                positiveButtonResId = source.readInt(),
                negativeButtonResId = source.readInt(),
            )

            override fun newArray(size: Int): Array<InputParams?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InputParams> = Creator()
        }
    }

    companion object {
        private const val ARG_INPUT_PARAMS = "ARG_INPUT_PARAMS"

        fun newInstance(inputParams: InputParams): CancelPaymentDialogFragment {
            return CancelPaymentDialogFragment().withArgs(ARG_INPUT_PARAMS to inputParams)
        }
    }
}
