/*
 * Contract for injecting an SbpSettingsFragment; HiltBaseFragment.inject casts its generated
 * component to this.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation;

public interface SbpSettingsFragmentComponent {
   void inject(SbpSettingsFragment fragment);
}
