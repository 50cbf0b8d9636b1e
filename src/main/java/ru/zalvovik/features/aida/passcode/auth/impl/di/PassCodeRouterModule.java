/*
 * Singleton module that upcasts the two dialog routers to their public interfaces:
 * CollectionDataRouter to CollectDataWarningRouter and ConfirmDialogRouter to ConfirmExitRouter.
 * Each method returns its argument unchanged; CollectDataRouterBinding and ConfirmRouterBinding
 * call them through INSTANCE.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.di;

import ru.zalvovik.features.aida.passcode.auth.api.router.CollectDataWarningRouter;
import ru.zalvovik.features.aida.passcode.auth.api.router.ConfirmExitRouter;
import ru.zalvovik.features.aida.passcode.auth.impl.dialog.confirm.ConfirmDialogRouter;
import ru.zalvovik.features.aida.passcode.auth.impl.dialog.warning.collectiondata.CollectionDataRouter;

public final class PassCodeRouterModule {

    public static final PassCodeRouterModule INSTANCE = new PassCodeRouterModule();

    public final CollectDataWarningRouter provideCollectDataRouter(CollectionDataRouter router) {
        return router;
    }

    public final ConfirmExitRouter provideConfirmRouter(ConfirmDialogRouter router) {
        return router;
    }
}
