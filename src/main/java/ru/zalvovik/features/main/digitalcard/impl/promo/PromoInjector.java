/*
 * Declares the single inject call that HiltPromoFragment makes on its generated component.
 */
package ru.zalvovik.features.main.digitalcard.impl.promo;

public interface PromoInjector {
    void inject(PromoDigitalCardFragment promoDigitalCardFragment);
}
