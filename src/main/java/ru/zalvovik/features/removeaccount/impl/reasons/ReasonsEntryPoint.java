/*
 * Single hook through which the component injects RemoveReasonsFragment, called once from
 * ReasonsBaseFragment.inject.
 */
package ru.zalvovik.features.removeaccount.impl.reasons;

public interface ReasonsEntryPoint {
    void injectFragment(RemoveReasonsFragment removeReasonsFragment);
}
