/*
 * Declares what the core UI dependency graph exposes to screens: a navigation router and two
 * saved-state keepers.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.di

import com.dravotra.mvi.saving.SavedStateKeeper
import com.dravotra.mvi.saving.StateBundleKeeper

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter

internal interface CoreUiApi {

    val appRouter: AppRouter

    val savedStateKeeper: SavedStateKeeper

    val stateBundleKeeper: StateBundleKeeper

}
