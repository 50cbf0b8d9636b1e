/*
 * Resource ids for the reports titles. They are set in the static block, so they are not
 * compile-time constants, and callers read them at runtime rather than inlining them.
 */
package ru.zalvovik.features.reports.impl;

public abstract class ReportsResources {
    public static final int reports_available_balance;
    public static final int reports_open_accounts;
    public static final int reports_operations_statement;
    public static final int reports_title;

    static {
        reports_available_balance = 2131953449;
        reports_open_accounts = 2131953450;
        reports_operations_statement = 2131953451;
        reports_title = 2131953452;
    }
}
