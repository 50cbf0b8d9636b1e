/*
 * Static DI provider that exposes PassCodeRouter as PassCodeFlowRouter through PassCodeApiModule's
 * singleton, and throws if the module returns null.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.aida.passcode.auth.api.router.PassCodeFlowRouter;
import ru.zalvovik.features.aida.passcode.auth.impl.router.PassCodeRouter;

public abstract class RouterApiBinding implements Factory {

    public static PassCodeFlowRouter provideRouterApi(PassCodeRouter router) {
        return Preconditions.checkNotNullFromProvides(PassCodeApiModule.INSTANCE.provideRouterApi(router));
    }

}
