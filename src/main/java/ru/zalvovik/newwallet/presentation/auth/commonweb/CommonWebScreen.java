package ru.zalvovik.newwallet.presentation.auth.commonweb;

import ru.zalvovik.features.web.api.CommonWebInfoParams;
import ru.terrakok.cicerone.android.support.a;

public final class CommonWebScreen extends a {
    public final CommonWebInfoParams params;

    public CommonWebScreen(CommonWebInfoParams params) {
        this.params = params;
    }

    /**
     * Builds a fresh fragment on every call from the params given at construction.
     */
    @Override
    public CommonWebFragment c() {
        return CommonWebFragment.Companion.newInstance(params);
    }
}
