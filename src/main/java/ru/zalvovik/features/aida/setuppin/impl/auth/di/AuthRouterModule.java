/*
 * Dagger factory entry that hands the impl-package SetupPinAuthRouter out as the api
 * SetupPinAuthRouter; the fully qualified parameter type keeps the two same-named types apart.
 */
package ru.zalvovik.features.aida.setuppin.impl.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.zalvovik.features.aida.setuppin.api.auth.SetupPinAuthRouter;

public abstract class AuthRouterModule implements Factory {

    public static SetupPinAuthRouter provideAuthRouter(ru.zalvovik.features.aida.setuppin.impl.auth.router.SetupPinAuthRouter router) {
        return Preconditions.checkNotNullFromProvides(AuthSetupPinModule.INSTANCE.provideAuthRouter(router));
    }
}
