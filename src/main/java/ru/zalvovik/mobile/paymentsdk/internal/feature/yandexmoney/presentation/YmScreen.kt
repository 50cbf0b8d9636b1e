/*
 * Navigation target that builds a new YmFragment from its YmParams each time a fragment is
 * requested.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.presentation.redesign.YmFragment

internal class YmScreen(private val params: YmParams) : FragmentScreen {
  override fun createFragment(): YmFragment {
    return YmFragment.newInstance(params)
  }
}
