/*
 * RemoveAutoRefillDialogBase casts its component to this type for field injection.
 */
package ru.zalvovik.features.autorefill.impl.presentation.dialogs.remove;

public interface RemoveAutoRefillInjector {

    void inject(RemoveAutoRefillDialog removeAutoRefillDialog);
}
