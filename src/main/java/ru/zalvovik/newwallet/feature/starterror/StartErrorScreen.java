/*
 * Cicerone screen that wraps the critical flag in start-error params and builds the start-error
 * fragment from them when the router asks for it.
 */
package ru.zalvovik.newwallet.feature.starterror;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class StartErrorScreen extends SupportAppScreen {
  public final boolean critical;

  public StartErrorScreen(final boolean critical) {
    this.critical = critical;
  }

  @Override
  public Fragment getFragment() {
    return ApplicationStartErrorFragment.Companion.newInstance(new ApplicationStartErrorParams(critical));
  }
}
