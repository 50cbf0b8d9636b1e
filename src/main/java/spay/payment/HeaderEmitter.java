/*
 * Collector that shows the BNPL plan header from each emitted response body in the listener's
 * header view.
 */
package spay.payment;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody;
import spay.sdk.domain.model.response.bnpl.GraphBnpl;

public final class HeaderEmitter implements FlowCollector {
    public final ChangeListener listener;

    public HeaderEmitter(ChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        PaymentPlanBnplResponseBody body = (PaymentPlanBnplResponseBody) value;
        TextView headerView = listener.headerView;
        GraphBnpl graphBnpl = body.getGraphBnpl();
        String header;
        if (graphBnpl != null) {
            header = graphBnpl.getHeader();
        } else {
            header = null;
        }
        // A missing graph and a missing header both end up as an empty string, so the view is
        // cleared rather than left showing the previous header.
        headerView.setText(header == null ? "" : header);
        return Unit.INSTANCE;
    }
}
