/*
 * Handle that only keeps a reference to the controller that constructed it.
 */
package ru.zalvovik.inappupdate;

public final class UpdateHandleImpl implements UpdateHandle {

    public final InAppUpdateController controller;

    public UpdateHandleImpl(InAppUpdateController controller) {
        this.controller = controller;
    }
}
