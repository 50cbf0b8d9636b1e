/*
 * Orders payment tools by amount, largest first, so that tool lists can be sorted.
 */
package spay.payment;

import java.util.Comparator;

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

public final class AmountComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        // The arguments are read swapped, so the result is compareValues(amount of t2, amount of
        // t): for amounts 500 and 100 that is compareValues(100, 500) < 0, which puts 500 first. A
        // tool without AmountData maps to null, which compareValues ranks below every amount, so
        // those tools sort last. Non-Tool elements throw ClassCastException.
        ListOfCardsResponseBody.PaymentToolInfo.Tool.AmountData amountData = ((ListOfCardsResponseBody.PaymentToolInfo.Tool) t2).getAmountData();
        Long valueOf = amountData != null ? Long.valueOf(amountData.getAmount()) : null;
        ListOfCardsResponseBody.PaymentToolInfo.Tool.AmountData amountData2 = ((ListOfCardsResponseBody.PaymentToolInfo.Tool) t).getAmountData();
        return kotlin.comparisons.ComparisonsKt.compareValues(valueOf, amountData2 != null ? Long.valueOf(amountData2.getAmount()) : null);
    }
}
