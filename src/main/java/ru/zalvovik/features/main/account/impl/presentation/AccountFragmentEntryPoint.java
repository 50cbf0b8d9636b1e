package ru.zalvovik.features.main.account.impl.presentation;

/**
 * Точка входа для доступа к зависимостям из {@link AccountFragment}
 */
public interface AccountFragmentEntryPoint {

    /**
     * Called at most once per fragment instance, from AccountBaseFragment.injectIfNeeded.
     */
    void injectAccountFragment(AccountFragment target);
}
