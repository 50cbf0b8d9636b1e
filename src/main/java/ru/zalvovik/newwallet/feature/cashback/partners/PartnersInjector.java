/*
 * Injection contract that the partners base fragment casts its generated component to.
 */
package ru.zalvovik.newwallet.feature.cashback.partners;

public interface PartnersInjector {
    void injectFragment(PartnersCashbackFragment partnersCashbackFragment);
}
