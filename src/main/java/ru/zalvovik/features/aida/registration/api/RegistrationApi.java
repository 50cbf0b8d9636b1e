package ru.zalvovik.features.aida.registration.api;

import ru.zalvovik.core.navigation.ArgsNavigationScreenOwner;

/**
 * <p> Navigation interface for external users </p>
 * @see ArgsNavigationScreenOwner
 */
public interface RegistrationApi extends ArgsNavigationScreenOwner { }
