/*
 * Injection entry point for OnlineFormStepsSheet; the base sheet casts its component to this type.
 */
package ru.zalvovik.newwallet.presentation.identification.bottomsheet.onlineform;

public interface OnlineFormSheetInjector {
    void inject(OnlineFormStepsSheet sheet);
}
