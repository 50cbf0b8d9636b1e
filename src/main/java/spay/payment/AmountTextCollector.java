/*
 * Shows an amount with its currency in a text view each time a flow emits. Each value is cast to
 * AmountInfo, and the amount is formatted by FormatUtils. Both parts then fill the currency string
 * pattern.
 */
package spay.payment;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import spay.sdk.R;

public final class AmountTextCollector implements FlowCollector {
    public final ChangeListener binding;

    public AmountTextCollector(ChangeListener binding) {
        this.binding = binding;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        AmountInfo info = (AmountInfo) value;
        AppCompatTextView textView = binding.amountText;
        long amount = info.amount;
        int currencyPattern = R.string.spay_currency_pattern;
        String currency = info.currency;
        // A null currency is passed as an empty string, so String formatting never prints the word
        // "null" after the amount.
        textView.setText(textView.getContext().getString(currencyPattern, FormatUtils.formatAmount(amount),
                currency == null ? "" : currency));
        return Unit.INSTANCE;
    }
}
