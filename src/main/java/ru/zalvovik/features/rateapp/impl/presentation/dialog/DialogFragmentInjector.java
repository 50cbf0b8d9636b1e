/*
 * Implemented by the dependency component to fill a RatingDialog's injected members.
 */
package ru.zalvovik.features.rateapp.impl.presentation.dialog;

public interface DialogFragmentInjector {

    void inject(RatingDialog dialog);
}
