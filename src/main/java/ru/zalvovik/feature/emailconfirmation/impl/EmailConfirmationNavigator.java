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
    public ru.terrakok.cicerone.android.support.SupportAppScreen createScreen(EmailConfirmationDialogScreenParams args) {
        // The source screen is passed as its string value, not as the enum.
        return new EmailConfirmationDialogScreen(args.getEmail(), args.getSourceScreen().getValue());
    }

    @Override
    public void navigate(EmailConfirmationDialogScreenParams args) {
        // Each navigation builds a new screen from args through createScreen.
        router.navigateTo(createScreen(args));
    }
}
