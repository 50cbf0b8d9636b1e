/*
 * Builds an EmailConfirmationDialogScreen from the params and hands it to MainRouter for forward,
 * replacing and back navigation, while the lifecycle hooks do nothing.
 */
package ru.zalvovik.feature.emailconfirmation.impl;

import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.feature.emailconfirmation.api.EmailConfirmationDialogScreenParams;
import ru.zalvovik.feature.emailconfirmation.api.EmailConfirmationScreenApi;
import ru.zalvovik.newwallet.feature.emailconfirmationdialog.EmailConfirmationDialogScreen;

public final class EmailConfirmationNavigator implements EmailConfirmationScreenApi {
    public final MainRouter router;

    public EmailConfirmationNavigator(MainRouter router) {
        this.router = router;
    }

    @Override
    public ru.terrakok.cicerone.android.support.SupportAppScreen screenFor(EmailConfirmationDialogScreenParams args) {
        // Only the message and the source screen's value reach the dialog; args and its source
        // screen must be non-null, or this call throws a NullPointerException.
        return new EmailConfirmationDialogScreen(args.getMessage(), args.getSourceScreen().getValue());
    }

    @Override
    public void navigateTo(EmailConfirmationDialogScreenParams args) {
        // Each navigation builds a new screen from args through screenFor.
        router.navigateTo(screenFor(args));
    }

    @Override
    public void replaceWith(EmailConfirmationDialogScreenParams args) {
        // Replaces the current screen instead of adding one on top as navigateTo does.
        router.replaceScreen(screenFor(args));
    }

    @Override
    public void backTo(EmailConfirmationDialogScreenParams args) {
        router.backTo(screenFor(args));
    }

    /**
     * The dialog has no screen without its text, so there is nothing to show, hide or clear.
     */
    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onClear() {
    }
}
