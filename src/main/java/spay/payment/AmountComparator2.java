/*
 * Comparator for list-of-cards payment tools that reads each tool's optional amount data and ranks
 * the tools by it; both arguments are cast to Tool, so any other type fails with
 * ClassCastException.
 */
package spay.payment;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

/**
 * Orders payment tools by amount, largest first.
 */
public final class AmountComparator2 implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        ListOfCardsResponseBody.PaymentToolInfo.Tool.AmountData amountData = ((ListOfCardsResponseBody.PaymentToolInfo.Tool) t2).getAmountData();
        Long l = null;
        Long valueOf = amountData != null ? Long.valueOf(amountData.getAmount()) : null;
        ListOfCardsResponseBody.PaymentToolInfo.Tool.AmountData amountData2 = ((ListOfCardsResponseBody.PaymentToolInfo.Tool) t).getAmountData();
        if (amountData2 != null) {
            l = Long.valueOf(amountData2.getAmount());
        }
        // Passing the second tool's amount first reverses the natural order: amounts 100 for t and
        // 50 for t2 give compareValues(50, 100) < 0, so t sorts first; compareValues ranks null
        // below any value, so tools without amount data go last.
        return ComparisonsKt.compareValues(valueOf, l);
    }
}
