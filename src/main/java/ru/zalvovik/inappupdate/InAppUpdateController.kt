/*
 * Base class for in-app updates: subclasses fetch update info, start an update and handle states.
 * States emitted on events reach the collectors that launchCollector starts in a given scope.
 */
package ru.zalvovik.inappupdate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.zalvovik.data.storage.updateinfo.UpdateInfoSource

abstract class InAppUpdateController(
    @JvmField val updateInfoStorage: UpdateInfoSource,
) {
    /**
     * No replay and one buffer slot: states emitted while nobody collects are lost, and an emit
     * suspends only while a collector still has one state pending.
     */
    @JvmField
    val events = MutableSharedFlow<InAppUpdateState>(0, 1, BufferOverflow.SUSPEND)

    @JvmField
    val results = MutableSharedFlow<Any>(0, 1, BufferOverflow.SUSPEND)

    @JvmField
    val handle: UpdateHandle = UpdateHandleImpl(this)

    abstract fun handleState(state: InAppUpdateState)

    abstract suspend fun fetchUpdateInfo()

    abstract fun startUpdate(type: InAppUpdateType)

    fun launchCollector(scope: CoroutineScope, collector: suspend (InAppUpdateState) -> Unit): Job =
        events.onEach(collector).launchIn(scope)
}
