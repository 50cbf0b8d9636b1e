/*
 * Static DI provider that exposes ConfirmDialogRouter as ConfirmExitRouter through
 * PassCodeRouterModule's singleton, and throws if the module returns null.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.aida.passcode.auth.api.router.ConfirmExitRouter;
import ru.zalvovik.features.aida.passcode.auth.impl.dialog.confirm.ConfirmDialogRouter;

public abstract class ConfirmRouterBinding implements Factory {

    public static ConfirmExitRouter provideConfirmRouter(ConfirmDialogRouter router) {
        return Preconditions.checkNotNullFromProvides(PassCodeRouterModule.INSTANCE.provideConfirmRouter(router));
    }
}
