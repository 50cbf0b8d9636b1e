/*
 * Injection entry point that HiltBaseFragment expects its generated component to implement, taking
 * a CardLimitsFragment.
 */
package ru.zalvovik.features.cardlimits.impl.presentation;

public interface ScreenInjector {
    void inject(CardLimitsFragment cardLimitsFragment);
}
