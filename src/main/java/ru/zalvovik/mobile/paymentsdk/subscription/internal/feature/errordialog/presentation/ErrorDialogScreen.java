/*
 * A navigation target that wraps a new ErrorDialogFragment carrying the given BehaviorError as its
 * argument.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.errordialog.presentation;

import kotlin.TuplesKt;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation.NavigationTarget;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.UiExtensionsKt;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.errorhandler.BehaviorError;

public final class ErrorDialogScreen implements NavigationTarget {
    public final ErrorDialogFragment fragment;

    public ErrorDialogScreen(BehaviorError arguments) {
        // The error is stored under the key argument_behavior_error, so reading it back from the
        // fragment needs that same key.
        fragment = (ErrorDialogFragment) UiExtensionsKt.withArguments(
                new ErrorDialogFragment(),
                TuplesKt.to("argument_behavior_error", arguments)
        );
    }
}
