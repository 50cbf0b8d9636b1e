/*
 * Checks RestrictionsFormatter's two outputs for one snapshot. describe names the limits that are
 * set, in a fixed order. toSummary builds the request, in which zero amounts go as null.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.model

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.zalvovik.newwallet.feature.responsiblegaming.model.enums.SelfRestrictionPeriodName

/** Responsible gaming limits job: what is logged and what is sent when limits are saved. */
class RestrictionsFormatterTest {

    /**
     * Day 500, month zero and a yearly self-restriction: both tests expect the zero month to be
     * dropped.
     */
    private val snapshot = UserRestrictionsSnapshot(
        dayAmount = AmountInputSnapshot(amount = BigDecimal(500)),
        monthAmount = AmountInputSnapshot(amount = BigDecimal.ZERO),
        chosenSelfRestriction = SelfRestrictionSnapshot(periodName = SelfRestrictionPeriodName.YEAR),
    )

    @Test
    fun describeListsOnlyTheSetLimitsInOrder() {
        assertEquals("[day, selfRestrictionYear]", RestrictionsFormatter.describe(snapshot))
        // A snapshot with nothing set describes as an empty list, not an empty string.
        assertEquals("[]", RestrictionsFormatter.describe(UserRestrictionsSnapshot()))
    }

    @Test
    fun theRequestSendsZeroLimitsAsNull() {
        val request = RestrictionsFormatter.toSummary(snapshot)

        // The BigDecimal 500 goes out as a plain number.
        assertEquals(500, request.day)
        assertNull(request.month)
        assertNull(request.once)
        assertEquals(SelfRestrictionPeriodName.YEAR, request.selfRestriction)
    }
}
