/*
 * Sets each emitted string as the title text on the host TitleFragment's binding. It throws
 * MissingBindingError if that binding is not set when a value arrives.
 */
package spay.payment;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class TitleCollector implements FlowCollector {
    public final TitleFragment host;

    public TitleCollector(TitleFragment titleFragment) {
        host = titleFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String str = (String) obj;
        int id = TitleFragment.id;
        ViewBinding viewBinding = host.binding;
        if (viewBinding != null) {
            ((TitleBinding) viewBinding).titleView.setText(str);
            return Unit.INSTANCE;
        }
        throw MissingBindingError.INSTANCE;
    }
}
