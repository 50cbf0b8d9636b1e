/*
 * NavigationScreenOwner subtype with no members of its own; PassCodeRouterModule supplies
 * ConfirmDialogRouter as its implementation.
 */
package ru.zalvovik.features.aida.passcode.auth.api.router;

import ru.zalvovik.core.navigation.NavigationScreenOwner;

public interface ConfirmExitRouter extends NavigationScreenOwner {
}
