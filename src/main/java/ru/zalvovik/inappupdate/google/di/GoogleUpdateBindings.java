/*
 * Dagger factory entry point that asks GoogleUpdateModule.instance for an UpdateControllerFactory
 * over the given storage, rejecting a null result through Preconditions.
 */
package ru.zalvovik.inappupdate.google.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.data.storage.updateinfo.UpdateInfoSource;
import ru.zalvovik.inappupdate.UpdateControllerFactory;

public abstract class GoogleUpdateBindings implements Factory {

    public static UpdateControllerFactory provideUpdateFactory(UpdateInfoSource updateInfoStorage) {
        return Preconditions.checkNotNullFromProvides(GoogleUpdateModule.instance.createUpdateFactory(updateInfoStorage));
    }
}
