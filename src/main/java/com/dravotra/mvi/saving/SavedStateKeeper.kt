package com.dravotra.mvi.saving

import android.os.Parcelable

/**
 * Gives a store its state saved before the process was recreated, and takes the state to save
 * next time.
 */
interface SavedStateKeeper {
    /**
     * The state saved under [key], or null if there is none.
     */
    fun <T : Any> get(key: String): T?

    /**
     * [saver] is asked for [store]'s state each time the state is saved; a later register under
     * the same key replaces it.
     */
    fun <T : Any> register(store: T, key: String, saver: (T) -> Parcelable)
}
