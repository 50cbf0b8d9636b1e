/*
 * Flow collector that writes each emitted AmountInfo into the LinkFragment's amount text view,
 * formatted with the currency pattern string resource.
 */
package spay.payment;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import spay.sdk.R;

public final class CurrencyEmitter implements FlowCollector {
    public final LinkFragment fragment;

    public CurrencyEmitter(LinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        AmountInfo amountInfo = (AmountInfo) value;
        BindingFragment fragment = this.fragment;
        int fragmentId = LinkFragment.FRAGMENT_ID;
        ViewBinding binding = fragment.binding;
        // The binding is null whenever the fragment has no view, and emitting then throws
        // MissingBindingError instead of quietly skipping the value.
        if (binding == null) {
            throw MissingBindingError.INSTANCE;
        }
        AppCompatTextView amountView = ((CurrencyBinding) binding).amountView;
        long amount = amountInfo.amount;
        int spay_currency_pattern = R.string.spay_currency_pattern;
        String currency = amountInfo.currency;
        // The amount is formatted by MoneyFormatter, and a null currency becomes an empty string,
        // so the pattern never shows the word null.
        amountView.setText(amountView.getContext().getString(spay_currency_pattern,
                MoneyFormatter.formatAmount(amount), currency == null ? "" : currency));
        return Unit.INSTANCE;
    }
}
