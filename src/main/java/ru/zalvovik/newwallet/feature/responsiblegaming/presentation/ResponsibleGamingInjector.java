/*
 * Declares the inject call that ResponsibleGamingBaseFragment makes on its cast component to fill
 * a ResponsibleGamingFragment.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.presentation;

public interface ResponsibleGamingInjector {
   void inject(ResponsibleGamingFragment fragment);
}
