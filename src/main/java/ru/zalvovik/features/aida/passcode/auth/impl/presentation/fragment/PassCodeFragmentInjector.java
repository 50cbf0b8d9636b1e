package ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment;

/**
 * Injects dependencies into {@link PassCodeFragment}.
 */
public interface PassCodeFragmentInjector {
    /**
     * Called at most once per fragment instance, from HiltBaseFragment.injectIfNeeded.
     */
    void inject(PassCodeFragment activity);
}
