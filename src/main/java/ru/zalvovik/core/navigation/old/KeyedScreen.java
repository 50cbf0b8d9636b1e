/*
 * Fragment screen base that keeps a key string and an untyped data payload. Both are set once in
 * the constructor and exposed as public final fields and through getters.
 */
package ru.zalvovik.core.navigation.old;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;

public abstract class KeyedScreen extends FragmentNavigationScreen {
    public final String key;
    public final Object data;

    public KeyedScreen(String key, Object data) {
        this.key = key;
        this.data = data;
    }

    public final String getKey() {
        return key;
    }

    public final Object getData() {
        return data;
    }
}
