/*
 * Flow collector that shows each emitted string as a toast using the activity's base context.
 */
package spay.payment;

import android.widget.Toast;

import spay.sdk.RedirectActivity;

public final class ToastCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final RedirectActivity activity;

    public ToastCollector(RedirectActivity redirectActivity) {
        this.activity = redirectActivity;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object str, kotlin.coroutines.Continuation continuation) {
        // The value must be a String. A toast is created and shown for every emission, so repeated
        // values each show their own toast.
        Toast.makeText(this.activity.getBaseContext(), (String) str, 0).show();
        return kotlin.Unit.INSTANCE;
    }
}
