/*
 * Lets a component return the launcher registered under a key, or null.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation

import androidx.activity.result.ActivityResultLauncher

internal interface HasActivityResultLauncher {
    fun getActivityResultLauncher(key: String): ActivityResultLauncher<*>?
}
