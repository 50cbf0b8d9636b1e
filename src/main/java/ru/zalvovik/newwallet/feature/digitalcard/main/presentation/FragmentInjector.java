/*
 * Injection entry point that HiltBaseFragment casts its generated component to.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation;

public interface FragmentInjector {

    void inject(MainDigitalCardFragment targetFragment);
}
