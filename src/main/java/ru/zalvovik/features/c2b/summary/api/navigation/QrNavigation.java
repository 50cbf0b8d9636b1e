package ru.zalvovik.features.c2b.summary.api.navigation;

import ru.zalvovik.core.navigation.api.ArgsKeyedScreen;

public interface QrNavigation extends ArgsKeyedScreen {

    @Override
    default String getScreenKey() {
        // A fixed key, distinct from NspkQrNavigation's "qr.jalnovio.ru".
        return "qr";
    }

}
