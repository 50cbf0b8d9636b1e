/*
 * Static provider that exposes ChangeEmailNavigation as the public ChangeEmailApi through
 * ChangeEmailModule, and fails on a null result.
 */
package ru.zalvovik.features.changeemail.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.changeemail.api.ChangeEmailApi;

public abstract class ChangeEmailApiFactory implements Factory {
    public static ChangeEmailApi provideChangeEmailApi(
            ChangeEmailNavigation changeEmailNavigation) {
        return Preconditions.checkNotNullFromProvides(ChangeEmailModule.INSTANCE.provideChangeEmailApi(changeEmailNavigation));
    }
}
