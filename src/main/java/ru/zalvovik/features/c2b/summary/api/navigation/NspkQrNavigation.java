package ru.zalvovik.features.c2b.summary.api.navigation;

import ru.zalvovik.core.navigation.api.ArgsKeyedScreen;

/**
 * Interface responsible for QR screen navigation.
 */
public interface NspkQrNavigation extends ArgsKeyedScreen {

    @Override
    default String getScreenKey() {
        // A fixed key, distinct from QrNavigation's "qr"; screens are told apart by this string.
        return "qr.jalnovio.ru";
    }

}
