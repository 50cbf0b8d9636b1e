/*
 * Maps a loader state onto the process status view. It hides the view when nothing is loading,
 * shows a processing indicator while loading, and shows a warning-tinted wait icon while the
 * client must confirm. Titles and subtitles come from ResourceString values resolved against the
 * view's resources.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext

import android.view.View
import ru.zalvovik.mobile.designsystem.component.CpProcessStatusComponent
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.getString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState

internal fun CpProcessStatusComponent.render(loaderViewState: LoaderViewState) {
    when (loaderViewState) {
        // Only visibility changes here, so the icon, title and subtitle keep their last values
        // until the next visible state.
        LoaderViewState.NoLoading -> visibility = View.GONE
        is LoaderViewState.Loading -> {
            visibility = View.VISIBLE
            setIcon(CpProcessStatusComponent.Status.Processing)
            setTitle(loaderViewState.title)
            setSubtitle(loaderViewState.description)
            subtitleAlignment = loaderViewState.descriptionTextAlignment
            // Only the Loading branch drops the keyboard and focus. The confirmation branch leaves
            // input focus untouched.
            hideKeyboardAndClearFocus()
        }
        is LoaderViewState.WaitForClientConfirmation -> {
            visibility = View.VISIBLE
            setIcon(
                CpProcessStatusComponent.Status.Icon(
                    iconResId = R.drawable.cp_ic_wait,
                    iconTint = R.color.cp_icon_warning
                )
            )
            // Assigned directly here, while the Loading branch goes through setTitle and
            // setSubtitle.
            title = loaderViewState.title
            subtitle = loaderViewState.description
            subtitleAlignment = loaderViewState.descriptionTextAlignment
        }
    }
}

internal fun CpProcessStatusComponent.setSubtitle(resourceString: ResourceString) {
    subtitle = resourceString.getString(resources)
}

internal fun CpProcessStatusComponent.setTitle(resourceString: ResourceString) {
    title = resourceString.getString(resources)
}
