/*
 * View ids; PassCodeBinding.bind looks up main_container, sslErrorPlaceholder and
 * toastNotificationComposeContainer, in that order.
 */
package ru.zalvovik.features.aida.passcode.auth.impl;

public abstract class PassCodeViewIds {

    /**
     * Initialized inline, so this is a compile-time constant that javac inlines, unlike the three
     * fields assigned in the static block.
     */
    public static final int buttonAccept = 2131362013;
    public static final int issueDialogText = 2131362815;
    public static final int main_container;
    public static final int sslErrorPlaceholder;
    public static final int toastNotificationComposeContainer;

    static {
        main_container = 2131362891;
        sslErrorPlaceholder = 2131363710;
        toastNotificationComposeContainer = 2131363876;
    }
}
