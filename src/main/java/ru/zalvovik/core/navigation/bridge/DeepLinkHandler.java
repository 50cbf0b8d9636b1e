/*
 * Declares a suspending handler that acts on a deep-link Uri through the given BaseRouter.
 */
package ru.zalvovik.core.navigation.bridge;

import android.net.Uri;

import kotlin.coroutines.Continuation;

import ru.zalvovik.core.navigation.old.BaseRouter;

/**
 * Interface for handling deeplinks.
 */
public interface DeepLinkHandler {
    Object handleDeepLink(Uri uri, BaseRouter router, Continuation continuation);
}
