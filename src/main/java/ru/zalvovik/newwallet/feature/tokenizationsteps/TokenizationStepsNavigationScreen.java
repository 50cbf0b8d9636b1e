/*
 * Singleton navigation screen that supplies the tokenization steps info bottom sheet as a dialog
 * fragment, created through the sheet's companion factory.
 */
package ru.zalvovik.newwallet.feature.tokenizationsteps;

import androidx.fragment.app.DialogFragment;

import ru.zalvovik.core.navigation.old.FragmentScreen;

public final class TokenizationStepsNavigationScreen extends FragmentScreen {
  public static final TokenizationStepsNavigationScreen instance = new TokenizationStepsNavigationScreen();

  public static final int margin = 8;

  @Override
  public DialogFragment createFragment() {
    // buildFragment returns the concrete sheet type, and this override exposes the same sheet as a
    // DialogFragment.
    return buildFragment();
  }

  public TokenizationStepsInfoBottomSheet buildFragment() {
    return TokenizationStepsInfoBottomSheet.Companion.newInstance();
  }
}
