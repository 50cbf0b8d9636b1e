/*
 * Implements PassCodeAssist by forwarding success messages unchanged to the ActivityMessenger and
 * passing PassCode results through one shared flow. processResult emits into that flow, and
 * launchAuthJob starts collecting it in the caller's scope. A result therefore reaches only
 * collectors that are already running when it is emitted.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.presentation.assist;

import androidx.lifecycle.q;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import ru.zalvovik.core.ui.utils.activity.ActivityMessenger;
import ru.zalvovik.features.aida.passcode.auth.api.assist.PassCodeAssist;
import ru.zalvovik.features.aida.passcode.auth.api.model.PassCodeResult;

public final class PassCodeResultEmitter implements PassCodeAssist {

    public final ActivityMessenger activityHost;
    public final MutableSharedFlow<PassCodeResult> resultFlow;

    public PassCodeResultEmitter(ActivityMessenger activityHost) {
        this.activityHost = activityHost;
        // With no replay, no extra buffer and SUSPEND, emit waits until every current subscriber
        // has taken the value. With no subscribers the value is dropped at once.
        this.resultFlow = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }

    @Override
    public void showSuccessMessage(int messageResId, Integer titleResId, Integer
            subtitleResId, boolean showTimeout, boolean als,
                                   boolean delayHide, Function0 duration,
                                   Function0 dismissAction,
                                   q.b callback) {
        this.activityHost.showSuccessMessageResource(messageResId, titleResId, subtitleResId, showTimeout,
                als, delayHide, duration, dismissAction, callback);
    }

    @Override
    public Object processResult(PassCodeResult result, Continuation<? super Unit> continuation) {
        Object value = this.resultFlow.emit(result, continuation);
        // Follows the suspend-call convention: if emit suspended, the COROUTINE_SUSPENDED marker
        // is handed back so the caller resumes later; otherwise the call finishes with Unit.
        if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return value;
        return Unit.INSTANCE;
    }

    @Override
    public Job launchAuthJob(CoroutineScope coroutineScope, Function2 function22){
        // Each call starts another job, and each job is a separate subscriber that emit waits on.
        return FlowKt.launchIn(
                FlowKt.N(this.resultFlow, function22),
                coroutineScope
        );
    }


}
