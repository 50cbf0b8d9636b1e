/*
 * Hilt entry point that InjectableFragment uses to inject an OnlineFormFragment once.
 */
package ru.zalvovik.newwallet.feature.identification.onlineform.presentation;

public interface OnlineFormInjector {
    void inject(OnlineFormFragment onlineFormFragment);
}
