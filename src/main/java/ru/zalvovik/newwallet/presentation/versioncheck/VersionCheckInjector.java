/*
 * Injection contract that BaseVersionCheckFragment casts its generated component to.
 */
package ru.zalvovik.newwallet.presentation.versioncheck;

public interface VersionCheckInjector {
   void injectFragment(VersionCheckFragment versionCheckFragment);
}
