/*
 * A single suspending call that takes a deep link URI and a router.
 */
package ru.zalvovik.core.navigation.bridge

import android.net.Uri
import ru.zalvovik.core.navigation.old.BaseRouter

/**
 * Interface for handling deeplinks.
 */
interface DeepLinkHandler {
    suspend fun handleDeepLink(uri: Uri, router: BaseRouter)
}
