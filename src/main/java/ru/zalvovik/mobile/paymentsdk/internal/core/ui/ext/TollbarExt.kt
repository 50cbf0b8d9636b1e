/*
 * Sets up a Toolbar's navigation click and its menu for registration and search screens. The
 * search variant inflates the search menu, sends every query text change to a callback, ignores
 * submit and opens the SearchView at once. It returns a SearchToolbarController wrapping the
 * search menu item.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext

import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import ru.zalvovik.mobile.paymentsdk.R

internal fun Toolbar.initRegistrationMenu(
    onBackClickedAction: () -> Unit,
    onZalvovikInfoClickedAction: () -> Unit
) {
    inflateMenu(R.menu.cp_menu_registration)
    setNavigationOnClickListener { onBackClickedAction() }
    // Only zalvovik_info reports handled; other items return false so the click passes on.
    setOnMenuItemClickListener {
        when (it.itemId) {
            R.id.zalvovik_info -> onZalvovikInfoClickedAction()
            else -> return@setOnMenuItemClickListener false
        }
        return@setOnMenuItemClickListener true
    }
}

internal fun Toolbar.initSearchMenu(
    @StringRes searchButtonTooltipText: Int,
    @StringRes searchHint: Int,
    onBackClickedAction: () -> Unit,
    onSearchTextChanged: (String) -> Unit,
): SearchToolbarController {

    // The menu must be inflated before findItem runs; otherwise action_search is missing and
    // setTitle fails on null.
    inflateMenu(R.menu.cp_menu_search)
    setNavigationOnClickListener { onBackClickedAction() }

    val searchButton = menu.findItem(R.id.action_search)
    searchButton.setTitle(searchButtonTooltipText)

    val searchView = searchButton.actionView as SearchView
    searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

        // Returning true marks submit as handled, so SearchView takes no default action of its
        // own.
        override fun onQueryTextSubmit(query: String): Boolean {
            // ignore submit
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            onSearchTextChanged(newText)
            return true
        }
    })
    // With isIconified false the query field shows expanded right away instead of only the search
    // icon.
    searchView.isIconified = false
    searchView.queryHint = context.getString(searchHint)

    return SearchToolbarController(searchButton)
}
