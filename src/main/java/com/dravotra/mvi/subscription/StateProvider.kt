package com.dravotra.mvi.subscription

/**
 * Reads the store's state at the moment it is called.
 */
typealias StateProvider<State> = () -> State
