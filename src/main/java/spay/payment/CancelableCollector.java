/*
 * Flow collector that copies each emitted Boolean onto the logs dialog's cancelable flag, so the
 * dialog's dismissability follows the flow.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CancelableCollector implements FlowCollector {

    public final LogsFragment dialog;

    public CancelableCollector(LogsFragment okHttpSandboxLogsDialog) {
        this.dialog = okHttpSandboxLogsDialog;
    }

    @Override
    public final Object emit(Object obj, Continuation fVar) {
        // Emitted values must be Booleans; a null value fails when it is unboxed.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        dialog.setCancelable(booleanValue);
        return Unit.INSTANCE;
    }
}
