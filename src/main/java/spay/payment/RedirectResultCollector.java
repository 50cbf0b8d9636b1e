/*
 * Closes the RedirectActivity when a flow emits true. False values do nothing, and the activity
 * stays open.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import spay.sdk.RedirectActivity;

public final class RedirectResultCollector implements FlowCollector {
    public final RedirectActivity activity;

    public RedirectResultCollector(RedirectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Emitted values must be non-null Booleans, since unboxing a null throws.
        if ((Boolean) value) {
            RedirectActivity.close(activity);
        }
        return Unit.INSTANCE;
    }
}
