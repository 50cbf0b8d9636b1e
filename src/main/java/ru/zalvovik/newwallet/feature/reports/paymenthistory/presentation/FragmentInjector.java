/*
 * Declares the inject call that PaymentHistoryBaseFragment makes on its cast component to fill a
 * HistoryReportFragment.
 */
package ru.zalvovik.newwallet.feature.reports.paymenthistory.presentation;

public interface FragmentInjector {
   void inject(HistoryReportFragment fragment);
}
