package com.dravotra.mvi.saving

import android.os.Bundle

/**
 * Moves the kept states to and from the host activity's saved-state bundle.
 */
interface StateBundleKeeper {
    fun restoreState(savedState: Bundle?)

    fun saveState(outState: Bundle)
}
