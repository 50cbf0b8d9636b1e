/*
 * Screen provider that can also build a keyed screen from arguments and a key.
 */
package ru.zalvovik.core.navigation.bridge;

import ru.zalvovik.core.navigation.old.KeyedScreen;

public interface AndroidActivityProviderWithArgs extends ScreenProvider {
    KeyedScreen createRouter(Object args, String key);
}
