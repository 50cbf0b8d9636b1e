/*
 * Mirrors each emitted boolean onto the BNPL fragment's checkbox, so the checkbox follows the
 * flow's state.
 */
package spay.payment;

public final class CheckboxCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final BnplFragment binding;

    public CheckboxCollector(BnplFragment bnplFragment) {
        this.binding = bnplFragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        BaseBindingFragment baseBindingFragment = this.binding;
        int i = BnplFragment.VERSION;
        androidx.viewbinding.ViewBinding viewBinding = baseBindingFragment.binding;
        // With no fragment view the binding is null, and the emission fails with
        // MissingViewException instead of touching a stale checkbox.
        if (viewBinding == null) {
            throw MissingViewException.INSTANCE;
        }
        ((BnplBinding) viewBinding).checkbox.setChecked(booleanValue);
        return kotlin.Unit.INSTANCE;
    }
}
