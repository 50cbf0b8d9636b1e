package ru.zalvovik.features.changeemail.impl;

import dagger.internal.d;
import dagger.internal.i;

import ru.zalvovik.core.navigation.api.ArgsScreenProvider;

public abstract class ChangeEmailNavigationFactory implements d {
    public static ArgsScreenProvider provideNavigationApi(
            ChangeEmailNavigation changeEmailNavigation) {
        // The same navigation object, bound as ArgsScreenProvider.
        return i.e(ChangeEmailModule.INSTANCE.provideNavigationApi(changeEmailNavigation));
    }
}
