/*
 * Single hook through which the component injects AcceptanceRemoveFragment, called once from
 * AcceptanceBaseFragment.inject.
 */
package ru.zalvovik.features.removeaccount.impl.acceptance;

public interface AcceptanceEntryPoint {
    void injectFragment(AcceptanceRemoveFragment acceptanceRemoveFragment);
}
