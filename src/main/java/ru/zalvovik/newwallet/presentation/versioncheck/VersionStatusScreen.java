/*
 * Cicerone screen that builds a fresh version-status fragment from its force-update flag and URI
 * each time getFragment is called.
 */
package ru.zalvovik.newwallet.presentation.versioncheck;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import ru.zalvovik.newwallet.presentation.versioncheck.model.VersionStatusParams;

public final class VersionStatusScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {

   public final boolean forceUpdate;
   public final Uri uri;

   public VersionStatusScreen(boolean forceUpdate, Uri uri) {
      this.forceUpdate = forceUpdate;
      this.uri = uri;
   }

   @Override
   public Fragment getFragment() {
      return VersionCheckFragment.Companion.newInstance(new VersionStatusParams(this.forceUpdate, this.uri));
   }
}
