/*
 * Screen whose fragment is the close dialog from SetupPinCloseDialog.Companion.newInstance;
 * getFragment delegates to createFragment, so both return whatever that factory gives.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.presentation.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;

import ru.zalvovik.core.navigation.old.FragmentScreen;

public final class SetupPassCodeScreen extends FragmentScreen {
  @Override
  public Fragment getFragment() {
    return createFragment();
  }

  @Override
  public DialogFragment createFragment() {
    return SetupPinCloseDialog.Companion.newInstance();
  }
}
