/*
 * Dagger provision entry point for RegistrationApi that delegates to the navigation module's
 * singleton, so it yields the router it is given.
 */
package ru.zalvovik.features.aida.registration.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.aida.registration.api.RegistrationApi;
import ru.zalvovik.features.aida.registration.impl.router.RegistrationRouterImpl;

public abstract class RegistrationApiModule implements Factory {
    /**
     * A null result makes checkNotNullFromProvides throw a NullPointerException rather than
     * returning null into the graph.
     */
    public static RegistrationApi provideRegistrationApi(RegistrationRouterImpl registrationRouter) {
        // The same object the navigation module returns, passed through checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(RegistrationNavigationModule.INSTANCE.provideRegistrationApi(registrationRouter));
    }
}
