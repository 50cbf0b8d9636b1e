/*
 * MVI view for the root screen with untyped model and event.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.presentation;

public final class RootView extends com.arkivanov.mvikotlin.core.view.BaseMviView<Object, Object> {
}
