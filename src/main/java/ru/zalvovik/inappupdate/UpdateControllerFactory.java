/*
 * Abstraction for getting an InAppUpdateController without naming the concrete class.
 */
package ru.zalvovik.inappupdate;

public interface UpdateControllerFactory {
    InAppUpdateController provideController();
}
