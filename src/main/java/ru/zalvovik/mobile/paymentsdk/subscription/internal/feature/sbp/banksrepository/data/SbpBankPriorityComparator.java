/*
 * Orders SbpBankDto values by priority, lowest first. Equal priorities compare as 0, so a stable
 * sort keeps those banks in their input order.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.data;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SbpBankPriorityComparator implements Comparator<SbpBankDto> {

    @Override
    public final int compare(SbpBankDto first, SbpBankDto second) {
        return ComparisonsKt.compareValues(first.getPriority(), second.getPriority());
    }
}
