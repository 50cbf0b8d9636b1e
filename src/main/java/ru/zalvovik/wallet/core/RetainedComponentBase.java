/*
 * Lists the interfaces the activity-retained Hilt component implements, including the entry points
 * that build activity components and expose the retained lifecycle.
 */
package ru.zalvovik.wallet.core;

public abstract class RetainedComponentBase implements dagger.hilt.android.components.ActivityRetainedComponent,
            dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            dagger.hilt.internal.GeneratedComponent {
}
