/*
 * A flow collector that casts each emitted value to RedirectAction and executes it against a new
 * RedirectActivityHolder wrapping the stored activity. It returns Unit without suspending, and any
 * other value type fails with ClassCastException.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import spay.sdk.RedirectActivity;

public final class ActivityEventCollector implements FlowCollector {
    public final RedirectActivity activity;

    public ActivityEventCollector(RedirectActivity redirectActivity) {
        this.activity = redirectActivity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ((RedirectAction) value).execute(new RedirectActivityHolder(this.activity));
        return Unit.INSTANCE;
    }
}
