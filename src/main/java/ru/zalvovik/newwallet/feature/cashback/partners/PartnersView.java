/*
 * View callbacks for the partners screen: going back and updating the loading status.
 */
package ru.zalvovik.newwallet.feature.cashback.partners;

public interface PartnersView {
    void onNavigationBack();

    void updateStatusOfLoading();
}
