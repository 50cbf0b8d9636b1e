package ru.zalvovik.features.aida.passcode.auth.impl.dialog.warning.collectiondata;

import ru.zalvovik.core.navigation.old.BaseRouter;
import ru.zalvovik.features.aida.passcode.auth.api.router.CollectDataWarningRouter;
import ru.zalvovik.features.aida.passcode.auth.impl.dialog.warning.collectiondata.compose.CollectionDataScreen;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

/**
 * Opens the data-collection warning sheet through the router it is given: the MainRouter, or on the
 * PIN screen its DialogRouter.
 */
public final class CollectionDataRouter implements CollectDataWarningRouter {

    public final BaseRouter router;

    public CollectionDataRouter(BaseRouter router) {
        this.router = router;
    }

    @Override
    public SupportAppScreen getScreen() {
        // A new CollectionDataScreen starts with collected false, so a screen from this router is
        // not added to the back stack.
        return new CollectionDataScreen();
    }

    @Override
    public void onShow() {
        // Each call navigates with a freshly built screen, never a reused one.
        router.navigateTo(getScreen());
    }

    @Override
    public void onHide() {
        router.exit();
    }

    @Override
    public void onClear() {
        router.newRootScreen(getScreen());
    }
}
