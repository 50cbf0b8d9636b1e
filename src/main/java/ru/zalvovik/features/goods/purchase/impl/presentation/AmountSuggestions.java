/*
 * Holds two fixed lists of amount chips, 100, 200, 500 and 1000, with BigDecimal values and
 * display labels for the purchase amount field.
 */
package ru.zalvovik.features.goods.purchase.impl.presentation;

import java.math.BigDecimal;
import java.util.List;

import kotlin.collections.CollectionsKt;
import ru.zalvovik.common.uicomponents.amountsuggestions.AmountSuggestionChipState;

public abstract class AmountSuggestions {

    /**
     * Each chip here carries a "+" marker, and the 1000 chip's label is written "1 000" with a
     * space.
     */
    public static final List<AmountSuggestionChipState> plusSuggestions = CollectionsKt.listOf(new AmountSuggestionChipState(new BigDecimal(100), "100", "+", null), new AmountSuggestionChipState(new BigDecimal(200), "200", "+", null), new AmountSuggestionChipState(new BigDecimal(500), "500", "+", null), new AmountSuggestionChipState(new BigDecimal(1000), "1 000", "+", null));
    /**
     * These chips hold the same values without a marker, but here the 1000 chip's label is "1000"
     * without a space, so the two lists differ in that chip's text.
     */
    public static final List<AmountSuggestionChipState> plainSuggestions = CollectionsKt.listOf(new AmountSuggestionChipState(new BigDecimal(100), "100", null, null), new AmountSuggestionChipState(new BigDecimal(200), "200", null, null), new AmountSuggestionChipState(new BigDecimal(500), "500", null, null), new AmountSuggestionChipState(new BigDecimal(1000), "1000", null, null));

    public static final List<AmountSuggestionChipState> getPlusSuggestions() {
        return plusSuggestions;
    }

    public static final List<AmountSuggestionChipState> getPlainSuggestions() {
        return plainSuggestions;
    }
}
