/*
 * Static provider that exposes ChangeEmailNavigation as an ArgsScreenProvider via
 * ChangeEmailModule and rejects a null result.
 */
package ru.zalvovik.features.changeemail.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.core.navigation.api.ArgsScreenProvider;

public abstract class ChangeEmailNavigationFactory implements Factory {
    public static ArgsScreenProvider provideNavigationApi(
            ChangeEmailNavigation changeEmailNavigation) {
        return Preconditions.checkNotNullFromProvides(ChangeEmailModule.INSTANCE.provideNavigationApi(changeEmailNavigation));
    }
}
