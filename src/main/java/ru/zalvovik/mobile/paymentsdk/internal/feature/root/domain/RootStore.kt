/*
 * Defines a stateless MVIKotlin store contract with no intents, whose only label asks to open the
 * splash screen, optionally in a bottom sheet.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.root.domain

import com.arkivanov.mvikotlin.core.store.Store

internal interface RootStore : Store<RootStore.Intent, RootStore.State, RootStore.Label> {
    sealed class Intent

    object State

    sealed class Label {
        data class OpenSplash(val inBottomSheet: Boolean) : Label()
    }

    sealed class Action {
        object Init : Action()
    }
}
