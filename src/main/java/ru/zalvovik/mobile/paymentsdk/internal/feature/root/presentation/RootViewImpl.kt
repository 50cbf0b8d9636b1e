/*
 * A bare MVIKotlin view for the root store that adds no rendering of its own.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.root.presentation

import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.zalvovik.mobile.paymentsdk.internal.feature.root.domain.RootStore

internal class RootViewImpl : BaseMviView<RootStore.State, RootStore.Intent>(), RootView
