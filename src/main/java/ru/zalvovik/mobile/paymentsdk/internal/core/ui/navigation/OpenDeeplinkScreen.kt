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
     * Only this class can assign it, and createIntent never reads it.
     */
    internal var fallbackScreen: ActivityScreen? = null
        private set

    override fun createIntent(context: Context): Intent {
        return Intent(Intent.ACTION_VIEW, uri)
    }
}
