package ru.zalvovik.mobile.paymentsdk.internal.feature.root.presentation

import com.dravotra.mvi.BaseView
import ru.zalvovik.mobile.paymentsdk.internal.feature.root.domain.RootStore

/**
 * Контракт экрана начального экрана.
 * */
internal interface RootView : BaseView<RootStore.State, RootStore.Intent>
