/*
 * Opens a URI in a Custom Tab shown as a fixed-height sheet and returns the raw activity result
 * code. createIntent only delegates to buildIntent, and parseResult ignores any returned intent.
 */
package ru.zalvovik.stories.inappstory.impl.customtabs

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.browser.customtabs.CustomTabsIntent

class CustomTabsContract : ActivityResultContract<CustomTabsParams, @JvmSuppressWildcards Int>() {
    override fun createIntent(context: Context, input: CustomTabsParams): Intent =
        buildIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Int {
        return resultCode
    }

    fun buildIntent(context: Context, params: CustomTabsParams) : Intent {
        // The URI is put on the inner intent by hand. The contract launches this intent itself
        // rather than through launchUrl, and launchUrl is what would normally set the URI. The
        // height is in pixels, and ACTIVITY_HEIGHT_FIXED stops the user from resizing the sheet.
        return CustomTabsIntent
            .Builder()
            .setToolbarCornerRadiusDp(16)
            .setInitialActivityHeightPx(params.height,
                CustomTabsIntent.ACTIVITY_HEIGHT_FIXED)
            .build()
            .also { customTabsIntent -> customTabsIntent.intent.data = params.uri }
            .intent
    }

    companion object
}
