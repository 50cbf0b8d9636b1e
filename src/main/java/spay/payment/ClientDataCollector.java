/*
 * Flow collector that, for each emitted client data model, fills the client data view of the
 * result source's content binding and attaches a click listener bound to that same source.
 */
package spay.payment;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ClientDataCollector implements FlowCollector {
    public final ResultSource resultSource;

    public ClientDataCollector(ResultSource resultSource) {
        this.resultSource = resultSource;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ClientDataModel clientDataModel = (ClientDataModel) obj;
        BaseBindingFragment source = this.resultSource;
        ViewBinding binding = source.viewBinding;
        // The binding is null before the view exists or after it is torn down; emitting then
        // throws the shared not-initialized error instead of touching views.
        if (binding == null) {
            throw BindingErrors.NOT_INITIALIZED;
        }
        ((ContentBinding) binding).clientDataView.setClientData(clientDataModel);
        ResultSource resultSource = this.resultSource;
        ViewBinding binding2 = resultSource.viewBinding;
        // The field is read again here, so the null check is repeated before the click listener is
        // set.
        if (binding2 == null) {
            throw BindingErrors.NOT_INITIALIZED;
        }
        ((ContentBinding) binding2).clientDataView.setOnClickListener(new ClickListener(resultSource));
        return Unit.INSTANCE;
    }
}
