package ru.zalvovik.features.changeemail.impl;

import dagger.internal.d;
import dagger.internal.i;

import ru.zalvovik.features.changeemail.api.ChangeEmailApi;

public abstract class ChangeEmailApiFactory implements d {
    public static ChangeEmailApi provideChangeEmailApi(
            ChangeEmailNavigation changeEmailNavigation) {
        // Returns the navigation object typed as the public ChangeEmailApi.
        return i.e(ChangeEmailModule.INSTANCE.provideChangeEmailApi(changeEmailNavigation));
    }
}
