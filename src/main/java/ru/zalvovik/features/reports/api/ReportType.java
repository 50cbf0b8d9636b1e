/*
 * Lists the report kinds the reports feature knows and pairs each with the name used in analytics
 * events; UNKNOWN stands for any reported kind that matches no other constant.
 */
package ru.zalvovik.features.reports.api;

public enum ReportType {
    AVAILABLE_BALANCE("AvailableBalance"),
    AVAILABLE_BALANCE_GMAN("AvailableBalanceGman"),
    OPEN_ACCOUNTS("OpenAccounts"),
    STATEMENT_OF_OPERATIONS("PaymentOperations"),
    UNKNOWN("Unknown");

    private static final kotlin.enums.EnumEntries<ReportType> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    /**
     * Substituted into analytics event names and need not match the constant name:
     * STATEMENT_OF_OPERATIONS logs as PaymentOperations.
     */
    private final String analyticName;

    private ReportType(String analyticName) {
        this.analyticName = analyticName;
    }

    public static kotlin.enums.EnumEntries<ReportType> getEntries() {
        return $ENTRIES;
    }

    public final String getAnalyticName() {
        return this.analyticName;
    }
}
