/*
 * Binds the feature's concrete manager and router to their API interfaces. Each method returns its
 * argument unchanged, so the binding is only an upcast.
 */
package ru.zalvovik.features.notification.request.impl.di;

import ru.zalvovik.features.notification.request.api.manager.NotificationRequestManager;
import ru.zalvovik.features.notification.request.api.router.NotificationRequestRouter;
import ru.zalvovik.features.notification.request.impl.manager.NotificationPermissionManager;
import ru.zalvovik.features.notification.request.impl.router.RequestRouter;

public final class RequestBindingModule {
    /**
     * The shared singleton that both provider classes call, so the module is never built per
     * injection.
     */
    public static final RequestBindingModule INSTANCE = new RequestBindingModule();

    public final NotificationRequestManager bindManager(NotificationPermissionManager manager) {
        return manager;
    }

    public final NotificationRequestRouter bindRouter(RequestRouter router) {
        return router;
    }
}
