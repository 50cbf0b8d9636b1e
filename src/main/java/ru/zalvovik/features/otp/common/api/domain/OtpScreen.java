/*
 * A base navigation screen that carries the OtpParams it was built with in a public final field.
 */
package ru.zalvovik.features.otp.common.api.domain;

import ru.zalvovik.features.otp.common.api.domain.model.OtpParams;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public abstract class OtpScreen extends SupportAppScreen {

    public final OtpParams params;

    public OtpScreen(OtpParams params) {
        this.params = params;
    }

}
