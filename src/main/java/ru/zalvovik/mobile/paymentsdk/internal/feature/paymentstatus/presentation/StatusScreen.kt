/*
 * Navigation screen that builds the redesigned StatusFragment from the StatusParams it holds. Each
 * createFragment call creates a new fragment through StatusFragment.newInstance.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.redesign.StatusFragment

internal class StatusScreen(private val params: StatusParams) : FragmentScreen {
    override fun createFragment(): StatusFragment = StatusFragment.newInstance(params)
}
