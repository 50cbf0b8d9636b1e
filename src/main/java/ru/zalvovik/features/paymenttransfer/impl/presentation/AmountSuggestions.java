package ru.zalvovik.features.paymenttransfer.impl.presentation;

import java.math.BigDecimal;
import java.util.List;

import kotlin.collections.v;

import ru.zalvovik.common.uicomponents.amountsuggestions.AmountSuggestionChipState;

/** Предустановленные суммы для [AmountSuggestions]. */
public abstract class AmountSuggestions {

    /**
     * Labels are shown as written, so each must track its BigDecimal, e.g. 1000 shown as "1 000".
     */
    public static final List<AmountSuggestionChipState> suggestions = v.s(
            new AmountSuggestionChipState(new BigDecimal(200), "200", null, null, 12, null),
            new AmountSuggestionChipState(new BigDecimal(500), "500", null, null, 12, null),
            new AmountSuggestionChipState(new BigDecimal(1000), "1 000", null, null, 12, null),
            new AmountSuggestionChipState(new BigDecimal(5000), "5 000", null, null, 12, null)
    );

    /**
     * Adds 100 to the same amounts and prefixes each label with "+", so the chips read as
     * increments.
     */
    public static final List<AmountSuggestionChipState> prefixedSuggestions = v.s(
            new AmountSuggestionChipState(new BigDecimal(100), "100", "+", null, 8, null),
            new AmountSuggestionChipState(new BigDecimal(200), "200", "+", null, 8, null),
            new AmountSuggestionChipState(new BigDecimal(500), "500", "+", null, 8, null),
            new AmountSuggestionChipState(new BigDecimal(1000), "1 000", "+", null, 8, null),
            new AmountSuggestionChipState(new BigDecimal(5000), "5 000", "+", null, 8, null)
    );

    public static final List<AmountSuggestionChipState> getPrefixedSuggestions() {
        return prefixedSuggestions;
    }

    public static final List<AmountSuggestionChipState> getSuggestions() {
        return suggestions;
    }

}
