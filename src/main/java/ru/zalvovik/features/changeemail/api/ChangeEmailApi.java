/*
 * Public change-email contract; it adds nothing to ScreenKeyProvider.
 */
package ru.zalvovik.features.changeemail.api;

import ru.zalvovik.core.navigation.api.ScreenKeyProvider;

public interface ChangeEmailApi extends ScreenKeyProvider {}
