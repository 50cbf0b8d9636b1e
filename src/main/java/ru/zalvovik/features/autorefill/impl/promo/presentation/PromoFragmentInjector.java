/*
 * Injection entry point; PromoBaseFragment casts its generated component to this type and calls
 * inject once.
 */
package ru.zalvovik.features.autorefill.impl.promo.presentation;

public interface PromoFragmentInjector {
  void inject(PromoAutoRefillBottomSheetFragment promoAutoRefillBottomSheetFragment);
}
