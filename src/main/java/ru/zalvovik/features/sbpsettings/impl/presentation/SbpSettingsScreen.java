/*
 * Navigation singleton whose createFragment returns the fragment built by
 * SbpSettingsFragment.Companion.newInstance.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;

public final class SbpSettingsScreen extends FragmentNavigationScreen {
   public static final SbpSettingsScreen INSTANCE = new SbpSettingsScreen();
   public static final int ROUTE_ID = 8;

   @Override
   public SbpSettingsFragment createFragment() {
      return SbpSettingsFragment.Companion.newInstance();
   }
}
