/*
 * Update controller variant whose handling and fetching do nothing. handleState ignores every
 * state, and fetchUpdateInfo returns Unit at once without suspending, so this class never feeds
 * the events and results flows it inherits.
 */
package ru.zalvovik.inappupdate.google;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.zalvovik.data.storage.updateinfo.UpdateInfoSource;
import ru.zalvovik.inappupdate.InAppUpdateController;
import ru.zalvovik.inappupdate.InAppUpdateState;
import ru.zalvovik.inappupdate.InAppUpdateType;

public final class GoogleInAppUpdateController extends InAppUpdateController {

    /**
     * Same instance as the base updateInfoStorage, kept again under this name.
     */
    public final UpdateInfoSource storage;

    public GoogleInAppUpdateController(UpdateInfoSource updateInfoStorage) {
        super(updateInfoStorage);
        this.storage = updateInfoStorage;
    }

    @Override
    public void handleState(InAppUpdateState state) {

    }

    /**
     * Starts nothing: fetchUpdateInfo never reports an update, so there is none to install.
     */
    @Override
    public void startUpdate(InAppUpdateType type) {

    }

    @Override
    public Object fetchUpdateInfo(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
