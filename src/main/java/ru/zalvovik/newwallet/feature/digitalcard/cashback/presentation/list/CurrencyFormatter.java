/*
 * Turns a ruble amount into display text. MoneyFormatter renders the number, then a string
 * resource chosen by the amount's sign wraps it.
 */
package ru.zalvovik.newwallet.feature.digitalcard.cashback.presentation.list;

import android.content.Context;

import ru.zalvovik.newwallet.StringResourceIds;
import ru.zalvovik.newwallet.utils.MoneyFormatter;

public abstract class CurrencyFormatter {

    public static String formatCurrency(double amountInRubles, Context context) {
        String value = MoneyFormatter.formatAmount(
                context,
                String.valueOf(amountInRubles),
                0,
                false,
                false
        );
        // The comparison counts zero as positive: 0.0 and -0.0 both pick the positive resource,
        // while -150.0 or NaN picks the negative one.
        return context.getString(
            amountInRubles >= 0 ? StringResourceIds.history_positive_сurrency_symbol_rub
                    : StringResourceIds.history_negative_сurrency_symbol_rub,
            value
        );
    }
}
