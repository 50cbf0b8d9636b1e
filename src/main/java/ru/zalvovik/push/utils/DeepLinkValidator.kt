/*
 * Checks whether a Uri's path is on a fixed allow-list of screen paths.
 */
package ru.zalvovik.push.utils

import android.net.Uri

object DeepLinkValidator {

    val ALLOWED_PATHS = arrayOf(
        "/main", "/main/goods", "/main/purchase", "/refillsbp", "/special", "/refill", "/history", "/history/analytics",
        "/account", "/chat", "/account/settings", "/account/identification", "/account/settings/email",
        "/account/settings/about", "/notification-history", "/card",
        "/me2mepull.jalnovio.ru/confirmation", "cashback/zalvovik", "cashback/partners",
        "/cashback/zalvovik", "/cashback/partners"
    )

    /**
     * A null Uri gives false, and only Uri.path is compared, by exact string equality, so host and
     * query are ignored and a longer path such as /main/goods/1 fails.
     */
    fun Uri?.isAllowed(): Boolean {
        if (this == null) {
            return false
        }
        ALLOWED_PATHS.forEach { allowedPath ->
            if (this.path == allowedPath) {
                return true
            }
        }
        return false
    }

}
