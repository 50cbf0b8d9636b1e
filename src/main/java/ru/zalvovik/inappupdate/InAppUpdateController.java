/*
 * Base for in-app update controllers. It holds the update info source, two shared flows for events
 * and results, and a handle that points back to itself. Subclasses implement state handling and
 * the suspending fetch. launchCollector runs a caller-supplied collector over events in the given
 * scope and returns the Job that cancels it.
 */
package ru.zalvovik.inappupdate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import ru.zalvovik.data.storage.updateinfo.UpdateInfoSource;

public abstract class InAppUpdateController {

    public final UpdateInfoSource updateInfoStorage;

    public final MutableSharedFlow events;

    public final MutableSharedFlow results;

    public final UpdateHandle handle;

    public InAppUpdateController(UpdateInfoSource updateInfoStorage) {
        this.updateInfoStorage = updateInfoStorage;
        // No replay and one buffered slot. With SUSPEND, an emitter waits while a subscriber has
        // not yet taken the buffered value; with no subscribers, emitted values are dropped.
        this.events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.results = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.handle = new UpdateHandleImpl(this);
    }

    public abstract void handleState(InAppUpdateState state);

    public abstract Object fetchUpdateInfo(Continuation<? super Unit> continuation);

    public final Job launchCollector(CoroutineScope scope, Function2 collector) {
        return FlowKt.launchIn(FlowKt.onEach(events, collector), scope);
    }
}
