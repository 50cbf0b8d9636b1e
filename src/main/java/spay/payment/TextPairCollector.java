/*
 * Flow collector that takes each emitted OrderData and writes its amount and merchant name, each
 * resolved through TextResolver with the stored context, into the content binding's two text
 * views.
 */
package spay.payment;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class TextPairCollector implements FlowCollector {
    public final Context context;
    public final ContentBinding binding;

    public TextPairCollector(ContentBinding contentBinding, Context context) {
        this.binding = contentBinding;
        this.context = context;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        OrderData orderData = (OrderData) obj;
        ContentBinding contentBinding = this.binding;
        Context context = this.context;
        // Both views are set on every emission, so a new OrderData replaces both texts together.
        contentBinding.amountText.setText(TextResolver.resolveText(orderData.amount, context));
        contentBinding.merchantNameText.setText(TextResolver.resolveText(orderData.merchantName, context));
        return Unit.INSTANCE;
    }
}
