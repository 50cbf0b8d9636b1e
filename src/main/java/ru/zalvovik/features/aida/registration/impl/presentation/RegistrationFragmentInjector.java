package ru.zalvovik.features.aida.registration.impl.presentation;

/**
 * Injects dependencies into {@link RegistrationFragment}.
 */
public interface RegistrationFragmentInjector {
    /**
     * Called at most once per fragment, from RegistrationBaseFragment.injectIfNeeded.
     */
    void inject(RegistrationFragment activity);
}
