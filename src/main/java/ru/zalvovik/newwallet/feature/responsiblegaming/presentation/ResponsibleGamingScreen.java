/*
 * Navigation screen whose getFragment builds a fresh ResponsibleGamingFragment and takes no
 * arguments.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.presentation;

import androidx.fragment.app.Fragment;

public final class ResponsibleGamingScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
   public static final int PAGE_LIMIT = 8;
   /**
    * One shared instance: the screen holds no per-navigation state, so a single object serves
    * every call.
    */
   public static final ResponsibleGamingScreen INSTANCE = new ResponsibleGamingScreen();

   @Override
   public Fragment getFragment() {
      return ResponsibleGamingFragment.Companion.newInstance();
   }
}
