/*
 * Carries an ErrorDialogScreen; RootNavigator shows that screen's fragment in the activity's
 * support fragment manager when it applies this command.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.command;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation.NavigationCommand;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.errordialog.presentation.ErrorDialogScreen;

public final class ShowDialogCommand implements NavigationCommand {

    public final ErrorDialogScreen dialog;

    public ShowDialogCommand(ErrorDialogScreen dialog) {
        this.dialog = dialog;
    }
}
