/*
 * Injection contract that HiltTariffConditionFragment casts its component to.
 */
package ru.zalvovik.newwallet.feature.digitalcard.tariffcondition.presentation;

public interface TariffConditionFragmentComponent {

    void inject(TariffConditionFragment fragment);

}
