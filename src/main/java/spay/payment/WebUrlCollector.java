/*
 * Loads each emitted string as a URL into the web view of the host AgreementFragment's binding. It
 * throws MissingBindingError when the binding is not set at that moment.
 */
package spay.payment;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class WebUrlCollector implements FlowCollector {
    public final AgreementFragment host;

    public WebUrlCollector(AgreementFragment agreementFragment) {
        host = agreementFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String str = (String) obj;
        int id = AgreementFragment.DEFAULT_VALUE;
        ViewBinding viewBinding = host.binding;
        if (viewBinding != null) {
            ((AgreementBinding) viewBinding).webView.loadUrl(str);
            return Unit.INSTANCE;
        }
        throw MissingBindingError.INSTANCE;
    }
}
