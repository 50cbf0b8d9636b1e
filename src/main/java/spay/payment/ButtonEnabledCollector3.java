/*
 * Flow collector that enables or disables the button fragment's action button to match each
 * emitted boolean.
 */
package spay.payment;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ButtonEnabledCollector3 implements FlowCollector {
    public final ButtonFragment fragment;

    public ButtonEnabledCollector3(ButtonFragment buttonFragment) {
        this.fragment = buttonFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        boolean booleanValue = (Boolean) value;
        ButtonFragment fragment = this.fragment;
        ViewBinding binding = fragment.binding;
        // A null binding makes the emission throw the shared MissingViewException, so the button
        // is never touched; a non-null binding must be a ButtonScreenBinding or the cast throws.
        if (binding == null) {
            throw MissingViewException.INSTANCE;
        }
        ((ButtonScreenBinding) binding).actionButton.setEnabled(booleanValue);
        return Unit.INSTANCE;
    }
}
