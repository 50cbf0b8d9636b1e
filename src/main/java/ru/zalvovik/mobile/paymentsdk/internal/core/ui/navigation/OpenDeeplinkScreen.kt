package ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.ActivityScreen

/**
 * Opens uri with ACTION_VIEW, so any app that can view it may handle it.
 */
internal open class OpenDeeplinkScreen(private val uri: Uri) : ActivityScreen {
    /**
     * Subclasses may supply a screen to open when no app handles uri; createIntent never reads it.
     */
    internal open val fallbackScreen: ActivityScreen? = null

    override fun createIntent(context: Context): Intent {
        return Intent(Intent.ACTION_VIEW, uri)
    }
}
