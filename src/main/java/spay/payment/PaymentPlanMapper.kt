/*
 * Maps each payment in the plan's graph to a BnplGraphStep, titling the first with a fixed
 * resource and the others with their date. A null at any level yields null.
 */
package spay.payment

import spay.sdk.R
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody

internal object PaymentPlanMapper {
    suspend fun map(model: PaymentPlanBnplResponseBody?): List<BnplGraphStep>? = model?.graphBnpl?.payments
        ?.mapIndexed { index, item ->
        val title = if (index == 0) {
            TextResolver.resourceText(R.string.spay_bnpl_graph_first_item_write_off)
        } else {
            TextFactory.fromMessage(item.date, "text", item.date)
        }
        val isFirstStep = index == 0
        // mapIndexed runs only when the whole chain is non-null. With three payments, only index 2
        // is last.
        val isLastStep = index == model!!.graphBnpl!!.payments!!.size - 1
        BnplGraphStep(title, item.amount, item.currencyCode, isFirstStep, isLastStep)
    }
}
