/*
 * Declares one suspending session load that yields a Boolean result.
 */
package ru.zalvovik.common.session;

import kotlin.coroutines.Continuation;

public interface SessionStore {
	Object loadSession(Continuation<? super Boolean> continuation);
}
