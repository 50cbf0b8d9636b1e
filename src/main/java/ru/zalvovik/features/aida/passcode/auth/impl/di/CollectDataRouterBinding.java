/*
 * Static DI provider that exposes CollectionDataRouter as CollectDataWarningRouter through
 * PassCodeRouterModule's singleton, and throws if the module returns null instead of a router.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.aida.passcode.auth.api.router.CollectDataWarningRouter;
import ru.zalvovik.features.aida.passcode.auth.impl.dialog.warning.collectiondata.CollectionDataRouter;

public abstract class CollectDataRouterBinding implements Factory {

    public static CollectDataWarningRouter provideCollectDataRouter(CollectionDataRouter router) {
        return Preconditions.checkNotNullFromProvides(PassCodeRouterModule.INSTANCE.provideCollectDataRouter(router));
    }
}
