/*
 * Holds the URI for the Custom Tab and the sheet height in pixels used by CustomTabsContract.
 */
package ru.zalvovik.stories.inappstory.impl.customtabs

import android.net.Uri

data class CustomTabsParams(
    val uri: Uri,
    val height: Int
)
