/*
 * A screen key provider that builds screens for a key through a suspending call.
 */
package ru.zalvovik.core.navigation.api;

import kotlin.coroutines.Continuation;

public interface ArgsScreenProvider extends ScreenKeyProvider {
    Object createScreen(String key, Continuation continuation);
}
