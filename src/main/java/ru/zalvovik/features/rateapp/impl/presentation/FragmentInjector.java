/*
 * Implemented by the dependency component to fill a RateAppFragment's injected members.
 */
package ru.zalvovik.features.rateapp.impl.presentation;

public interface FragmentInjector {

    void inject(RateAppFragment fragment);
}
