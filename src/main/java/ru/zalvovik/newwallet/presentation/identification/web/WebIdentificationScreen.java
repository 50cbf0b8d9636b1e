/*
 * Gives the Cicerone router a screen that opens the web identification fragment for a given
 * IdentificationType.
 */
package ru.zalvovik.newwallet.presentation.identification.web;

public final class WebIdentificationScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    public final ru.zalvovik.newwallet.presentation.identification.web.IdentificationType params;

    public WebIdentificationScreen(ru.zalvovik.newwallet.presentation.identification.web.IdentificationType params) {
        this.params = params;
    }

    @Override
    public ru.zalvovik.newwallet.presentation.identification.web.WebIdentificationFragment getFragment() {
        // Each call builds a new fragment through the fragment's Factory companion and wraps the
        // same stored type in fresh WebIdentificationParams.
        return WebIdentificationFragment.Factory.newInstance(new WebIdentificationParams(params));
    }
}
