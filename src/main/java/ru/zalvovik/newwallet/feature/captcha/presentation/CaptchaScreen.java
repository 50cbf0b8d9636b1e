/*
 * Cicerone screen that creates the captcha fragment through its factory, passing the CaptchaParams
 * given at construction. Every fragment this screen produces gets that same params object.
 */
package ru.zalvovik.newwallet.feature.captcha.presentation;

import ru.zalvovik.newwallet.feature.captcha.model.CaptchaParams;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class CaptchaScreen extends SupportAppScreen {
    public final CaptchaParams params;

    public CaptchaScreen(CaptchaParams captchaParams) {
        this.params = captchaParams;
    }

    @Override // ru.terrakok.cicerone.android.support.SupportAppScreen
    public CaptchaFragment getFragment() {
        return CaptchaFragment.Factory.newInstance(this.params);
    }
}
