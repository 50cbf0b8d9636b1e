/*
 * Holds the bundle that restoreState found so get can read from it, and on saveState asks each
 * registered saver for its store's current state, nesting all of them in one bundle under
 * STATES_KEY.
 */
package com.dravotra.mvi.saving

import android.os.Bundle
import android.os.Parcelable

/**
 * Keeps all states in one bundle inside the activity's saved state.
 */
class SavedStateKeeperImpl : SavedStateKeeper, StateBundleKeeper {

    private var restored: Bundle? = null

    private val savers = LinkedHashMap<String, () -> Parcelable>()

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun <T : Any> get(key: String): T? = restored?.getParcelable<Parcelable>(key) as T?

    override fun <T : Any> register(store: T, key: String, saver: (T) -> Parcelable) {
        savers[key] = { saver(store) }
    }

    override fun restoreState(savedState: Bundle?) {
        // The loader is set so get can unparcel this code's Parcelable classes; with no saved
        // state, restored stays null and get returns null for every key.
        restored = savedState?.getBundle(STATES_KEY)?.also { it.classLoader = javaClass.classLoader }
    }

    override fun saveState(outState: Bundle) {
        val states = Bundle()
        savers.forEach { (key, saver) -> states.putParcelable(key, saver()) }
        outState.putBundle(STATES_KEY, states)
    }

    private companion object {
        const val STATES_KEY = "mvi_saved_states"
    }
}
