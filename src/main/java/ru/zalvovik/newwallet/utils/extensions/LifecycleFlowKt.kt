/*
 * Collects a Flow from a fragment only while the fragment's lifecycle is at or above the given
 * state, STARTED by default.
 */
package ru.zalvovik.newwallet.utils.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

public fun <T> Flow<T>.collectInLifecycle(
    fragment: Fragment,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (value: T) -> Unit
) {
    // flowWithLifecycle cancels upstream collection when the lifecycle drops below state and
    // starts it again from the beginning when it returns; lifecycleScope ends the job when the
    // fragment is destroyed.
    this.flowWithLifecycle(fragment.lifecycle, state)
        .onEach { action(it) }
        .launchIn(fragment.lifecycleScope)
}
