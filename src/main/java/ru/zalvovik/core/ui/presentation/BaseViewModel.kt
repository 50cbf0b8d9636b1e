package ru.zalvovik.core.ui.presentation

import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.old.BaseRouter
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger

/**
 * [BaseViewModel3] under the name most screens use; also built from state, router and messenger
 * alone.
 */
abstract class BaseViewModel<S>(
    initialState: S,
    router: BaseRouter,
    navigationExecutor: NavigationDispatcher? = null,
    activityMessenger: ActivityMessenger,
) : BaseViewModel3<S>(initialState, router, navigationExecutor, activityMessenger) {

    constructor(initialState: S, router: BaseRouter, activityMessenger: ActivityMessenger) :
        this(initialState, router, null, activityMessenger)
}

/**
 * [BaseViewModel] for screens that name the messenger `activityInteractionAssistant`.
 */
abstract class PresenterWithState<S>(
    initialState: S,
    router: BaseRouter,
    navigationExecutor: NavigationDispatcher? = null,
    activityInteractionAssistant: ActivityMessenger,
) : BaseViewModel<S>(initialState, router, navigationExecutor, activityInteractionAssistant)

abstract class BaseStateViewModel<S>(
    initialState: S,
    router: BaseRouter,
    navigationExecutor: NavigationDispatcher? = null,
    activityInteractionAssistant: ActivityMessenger,
) : BaseViewModel<S>(initialState, router, navigationExecutor, activityInteractionAssistant)

/**
 * A view model that handles the back press itself.
 */
interface BackPressedHandler {
    fun onBackPressed()
}

/**
 * The name some screen states give [UiState].
 */
typealias ViewState = UiState
