/*
 * Navigation screen that carries web-page parameters. Each getFragment call builds a new
 * CommonWebFragment from the same params through its Companion factory.
 */
package ru.zalvovik.newwallet.presentation.auth.commonweb;

import ru.zalvovik.features.web.api.CommonWebInfoParams;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class CommonWebScreen extends SupportAppScreen {
    public final CommonWebInfoParams params;

    public CommonWebScreen(CommonWebInfoParams params) {
        this.params = params;
    }

    @Override
    public CommonWebFragment getFragment() {
        return CommonWebFragment.Companion.newInstance(params);
    }
}
