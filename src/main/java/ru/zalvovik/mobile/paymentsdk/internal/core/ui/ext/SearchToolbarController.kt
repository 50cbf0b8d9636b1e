/*
 * Wraps one search menu item so callers can query whether its action view is expanded and collapse
 * it.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext

import android.view.MenuItem

/**
 * Allows handling of the search state.
 */
internal class SearchToolbarController(
    private val searchMenuItem: MenuItem,
) {

    fun isExpanded(): Boolean = searchMenuItem.isActionViewExpanded

    fun collapse() {
        searchMenuItem.collapseActionView()
    }
}
