/*
 * Fragment helpers for applying window insets and launching an external viewer for a URI.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger

/** Applies the bottom window inset as the bottom padding of [view]. */
internal fun Fragment.applyBottomInsetForView(view: View) {
    // Only the bottom padding follows the system bars, and the other three sides are kept as they
    // were.
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
        // Returning the insets unchanged lets child views still receive them.
        insets
    }
}

internal fun Fragment.openBrowser(uri: Uri, logger: Logger): Boolean {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = uri
    }

    // The result is true only when some activity can handle the VIEW intent.
    return startActivityIfResolved(intent, logger)
}

private fun Fragment.startActivityIfResolved(intent: Intent, logger: Logger): Boolean {
    var isOpened = false
    // Without a resolving activity, the method logs a warning and returns false instead of
    // starting the activity. requireContext throws if the fragment is not attached.
    if (intent.resolveActivity(requireContext().packageManager) != null) {
        isOpened = true
        startActivity(intent)
    } else {
        logger.w { "Could not resolve Activity for Intent: $intent" }
    }
    return isOpened
}
