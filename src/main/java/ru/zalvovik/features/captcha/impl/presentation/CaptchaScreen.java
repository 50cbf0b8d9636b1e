/*
 * Cicerone screen for the captcha flow. It holds the parameters and builds a fresh CaptchaFragment
 * from them on each getFragment call.
 */
package ru.zalvovik.features.captcha.impl.presentation;

import androidx.fragment.app.Fragment;

import ru.zalvovik.features.captcha.api.CaptchaParams;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class CaptchaScreen extends SupportAppScreen {
    public final CaptchaParams params;

    public CaptchaScreen(CaptchaParams params) {
        this.params = params;
    }

    @Override
    public Fragment getFragment() {
        return CaptchaFragment.Companion.newInstance(this.params);
    }
}
