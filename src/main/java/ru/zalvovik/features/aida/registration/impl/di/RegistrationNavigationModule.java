/*
 * Navigation module with one shared INSTANCE that exposes RegistrationRouterImpl as
 * RegistrationApi by returning the given router itself, unwrapped.
 */
package ru.zalvovik.features.aida.registration.impl.di;

import ru.zalvovik.features.aida.registration.api.RegistrationApi;
import ru.zalvovik.features.aida.registration.impl.router.RegistrationRouterImpl;

public final class RegistrationNavigationModule {

    public static final RegistrationNavigationModule INSTANCE = new RegistrationNavigationModule();

    public final RegistrationApi provideRegistrationApi(RegistrationRouterImpl registrationRouter) {
        return registrationRouter;
    }
}
