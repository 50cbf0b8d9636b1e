/*
 * KeyedScreen subtype with no members of its own; PassCodeApiModule supplies PassCodeRouter as its
 * implementation.
 */
package ru.zalvovik.features.aida.passcode.auth.api.router;

import ru.zalvovik.core.navigation.api.KeyedScreen;

public interface PassCodeFlowRouter extends KeyedScreen {
}
