/*
 * Wraps OtpInterceptedParams in a FragmentScreen whose fragment is an OtpInterceptedDialog, made
 * by the dialog's companion newInstance from those params.
 */
package ru.zalvovik.features.otp.common.impl.presentation.dialog;

import androidx.fragment.app.DialogFragment;

import ru.zalvovik.core.navigation.old.FragmentScreen;

public final class OtpInterceptedScreen extends FragmentScreen {

    public final OtpInterceptedParams params;

    public OtpInterceptedScreen(OtpInterceptedParams params) {
        this.params = params;
    }

    @Override
    public DialogFragment createFragment() {
        // Delegates here so both methods build the dialog the same way from the stored params.
        return createDialog();
    }

    public OtpInterceptedDialog createDialog() {
        return OtpInterceptedDialog.Companion.newInstance(this.params);
    }
}
