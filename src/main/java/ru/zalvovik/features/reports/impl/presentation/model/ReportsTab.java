/*
 * Tabs of the reports screen, each tied to the resource id of its title. Only three report kinds
 * have a tab: ReportType's UNKNOWN and AVAILABLE_BALANCE_GMAN have none.
 */
package ru.zalvovik.features.reports.impl.presentation.model;

import kotlin.enums.EnumEntriesKt;
import ru.zalvovik.features.reports.impl.ReportsResources;

public enum ReportsTab {
    AVAILABLE_BALANCE(ReportsResources.reports_available_balance),
    OPEN_ACCOUNTS(ReportsResources.reports_open_accounts),
    STATEMENT_OF_OPERATIONS(ReportsResources.reports_operations_statement);

    private static final kotlin.enums.EnumEntries<ReportsTab> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int titleResId;

    private ReportsTab(int titleResId) {
        this.titleResId = titleResId;
    }

    public static kotlin.enums.EnumEntries<ReportsTab> getEntries() {
        return $ENTRIES;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }
}
