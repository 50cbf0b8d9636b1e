package ru.zalvovik.features.web.impl.router;

import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.web.api.CommonWebInfoParams;
import ru.zalvovik.features.web.api.WebRouter;
import ru.zalvovik.newwallet.presentation.auth.commonweb.CommonWebScreen;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

/**
 * Opens the common web screen through MainRouter. Both open and replace build it through
 * createScreen, so equal params always give the same screen.
 */
public final class CommonWebRouter implements WebRouter<CommonWebInfoParams> {

    public final MainRouter router;

    public CommonWebRouter(MainRouter router) {
        this.router = router;
    }

    @Override
    public void open(CommonWebInfoParams params) {
        router.navigateTo(createScreen(params));
    }

    @Override
    public void replace(CommonWebInfoParams params) {
        router.replaceWith(createScreen(params));
    }

    @Override
    public SupportAppScreen createScreen(CommonWebInfoParams params) {
        return new CommonWebScreen(params);
    }
}
