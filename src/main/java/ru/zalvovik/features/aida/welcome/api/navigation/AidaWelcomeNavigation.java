package ru.zalvovik.features.aida.welcome.api.navigation;

/**
 * The welcome screen of the Aida sign-in flow; it is the app's WelcomeNavigator.
 */
public interface AidaWelcomeNavigation extends WelcomeNavigator {
}
