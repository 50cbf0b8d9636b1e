/*
 * Declares a startup handler that reports whether it is enabled and handles an incoming Uri as a
 * suspending call.
 */
package ru.zalvovik.app.startup.api;

import android.net.Uri;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.l;

import ru.terrakok.cicerone.f;

public interface StartupHandler {

  boolean isEnabled();

  Object handleLink(Uri uri, f router, l onEvent, Continuation continuation);
}
