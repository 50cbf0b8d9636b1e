/*
 * Exposes IssueNavigator under the IssueDigitalCardNavigation contract via
 * DigitalCardModule.INSTANCE. checkNotNullFromProvides throws NullPointerException if the module
 * ever returns null, so callers never receive a null navigator.
 */
package ru.zalvovik.features.main.digitalcard.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.main.digitalcard.api.navigation.issue.IssueDigitalCardNavigation;
import ru.zalvovik.features.main.digitalcard.impl.navigation.IssueNavigator;

public abstract class IssueNavigationProvider implements Factory<IssueDigitalCardNavigation> {
  public static IssueDigitalCardNavigation provideIssueNavigation(IssueNavigator issueNavigator) {
    return Preconditions.checkNotNullFromProvides(
        DigitalCardModule.INSTANCE.provideIssueNavigation(issueNavigator));
  }
}
