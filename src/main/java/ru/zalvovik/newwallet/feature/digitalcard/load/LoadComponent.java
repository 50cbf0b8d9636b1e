/*
 * Contract the Hilt component meets to inject a DigitalCardLoadFragment.
 */
package ru.zalvovik.newwallet.feature.digitalcard.load;

public interface LoadComponent {
    void inject(DigitalCardLoadFragment loadFragment);
}
