/*
 * Navigation owner whose screens are built from EmailConfirmationDialogScreenParams arguments.
 */
package ru.zalvovik.feature.emailconfirmation.api;

import ru.zalvovik.core.navigation.ArgsNavigationScreenOwner;

public interface EmailConfirmationScreenApi extends ArgsNavigationScreenOwner<EmailConfirmationDialogScreenParams> {
}
