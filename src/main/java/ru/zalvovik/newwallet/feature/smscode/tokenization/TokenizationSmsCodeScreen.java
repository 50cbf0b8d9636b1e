/*
 * Cicerone screen that keeps the tokenization SMS-code params and builds the fragment by passing
 * them to the fragment's companion factory.
 */
package ru.zalvovik.newwallet.feature.smscode.tokenization;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class TokenizationSmsCodeScreen extends SupportAppScreen {
  public final TokenizationSmsCodeParams params;

  public TokenizationSmsCodeScreen(final TokenizationSmsCodeParams params) {
    this.params = params;
  }

  @Override
  public Fragment getFragment() {
    return TokenizationSmsCodeFragment.Companion.newInstance(params);
  }
}
