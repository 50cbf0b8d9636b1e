/*
 * Models what a loader view can show as a parcelable sealed hierarchy. It can show no loading,
 * loading with ResourceString texts, or waiting for client confirmation with plain String texts.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview

import android.os.Parcelable
import android.widget.TextView
import kotlinx.parcelize.Parcelize
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString

internal sealed class LoaderViewState : Parcelable {
    @Parcelize
    object NoLoading : LoaderViewState()

    /**
     * descriptionTextAlignment takes a TextView.TEXT_ALIGNMENT_* constant and is centered unless
     * given.
     */
    @Parcelize
    data class Loading(
        val title: ResourceString,
        val description: ResourceString,
        val descriptionTextAlignment: Int = TextView.TEXT_ALIGNMENT_CENTER,
    ) : LoaderViewState() {
        /**
         * EMPTY fills both texts with the R.string.cp_empty resource and keeps the default
         * centered alignment.
         */
        companion object {
            // A new instance is created on every access.
            val EMPTY: Loading
                get() =
                    Loading(
                        title = ResourceString.Res(R.string.cp_empty),
                        description = ResourceString.Res(R.string.cp_empty),
                    )
        }
    }

    @Parcelize
    data class WaitForClientConfirmation(
        val title: String,
        val description: String,
        val descriptionTextAlignment: Int = TextView.TEXT_ALIGNMENT_CENTER,
    ) : LoaderViewState()
}
