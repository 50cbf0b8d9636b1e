/*
 * Injection entry point that SecurityBaseFragment.inject() reaches by casting its generated
 * component.
 */
package ru.zalvovik.features.security.impl.presentation;

public interface SecurityFragmentInjector {

    void inject(SecurityFragment fragment);

}
