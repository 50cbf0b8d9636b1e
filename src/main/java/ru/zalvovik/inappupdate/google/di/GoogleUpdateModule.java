/*
 * Single stateless module instance that builds an UpdateControllerFactory. Its provideController
 * creates a fresh GoogleInAppUpdateController over the captured storage on every call, so callers
 * never share a controller instance.
 */
package ru.zalvovik.inappupdate.google.di;

import ru.zalvovik.data.storage.updateinfo.UpdateInfoSource;
import ru.zalvovik.inappupdate.InAppUpdateController;
import ru.zalvovik.inappupdate.UpdateControllerFactory;
import ru.zalvovik.inappupdate.google.GoogleInAppUpdateController;

public final class GoogleUpdateModule {

    public static final GoogleUpdateModule instance = new GoogleUpdateModule();

    public UpdateControllerFactory createUpdateFactory(UpdateInfoSource updateInfoStorage) {
        return new UpdateControllerFactory() {
            @Override
            public InAppUpdateController provideController() {
                return new GoogleInAppUpdateController(updateInfoStorage);
            }
        };
    }
}
