/*
 * Holds two fixed lists of amount chips, each built once in a static initializer. The getters hand
 * back the same list instances on every call. The second list adds a 100 chip and passes "+" where
 * the first passes null.
 */
package ru.zalvovik.features.paymenttransfer.impl.presentation;

import java.math.BigDecimal;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.zalvovik.common.uicomponents.amountsuggestions.AmountSuggestionChipState;

/** Предустановленные суммы для [AmountSuggestions]. */
public abstract class AmountSuggestions {

    /**
     * Each chip pairs a BigDecimal value with its display label, and the label groups thousands
     * with a space, so 1000 shows as "1 000". The third argument is null in this list.
     */
    public static final List<AmountSuggestionChipState> suggestions = CollectionsKt.listOf(
            new AmountSuggestionChipState(new BigDecimal(200), "200", null, null),
            new AmountSuggestionChipState(new BigDecimal(500), "500", null, null),
            new AmountSuggestionChipState(new BigDecimal(1000), "1 000", null, null),
            new AmountSuggestionChipState(new BigDecimal(5000), "5 000", null, null)
    );

    /**
     * Has five chips, starting at 100 instead of 200, and each chip passes "+" as the third
     * argument.
     */
    public static final List<AmountSuggestionChipState> prefixedSuggestions = CollectionsKt.listOf(
            new AmountSuggestionChipState(new BigDecimal(100), "100", "+", null),
            new AmountSuggestionChipState(new BigDecimal(200), "200", "+", null),
            new AmountSuggestionChipState(new BigDecimal(500), "500", "+", null),
            new AmountSuggestionChipState(new BigDecimal(1000), "1 000", "+", null),
            new AmountSuggestionChipState(new BigDecimal(5000), "5 000", "+", null)
    );

    public static final List<AmountSuggestionChipState> getPrefixedSuggestions() {
        return prefixedSuggestions;
    }

    public static final List<AmountSuggestionChipState> getSuggestions() {
        return suggestions;
    }

}
