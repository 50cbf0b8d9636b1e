/*
 * Navigation target opened as its own activity: the navigator asks it for an Intent built against
 * the root activity and starts it.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation.androidx;

import android.content.Intent;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation.NavigationTarget;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.presentation.RootActivity;

public interface ActivityScreen extends NavigationTarget
{
    public Intent createIntent(RootActivity rootActivity);
}
