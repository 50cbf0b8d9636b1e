package ru.zalvovik.shakemenu.api.navigator

/**
 * Opens the debug menu.
 */
interface ShakeMenuNavigator {
    fun show()

    fun openMenu()
}
