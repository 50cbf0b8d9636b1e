/*
 * Cicerone screen that builds the finance fragment from its params, which default to a freshly
 * constructed FinanceParams.
 */
package ru.zalvovik.newwallet.feature.account.finances

import ru.zalvovik.newwallet.feature.account.finances.navigator.params.FinanceParams
import ru.terrakok.cicerone.android.support.SupportAppScreen

class FinanceScreen(
    private val params: FinanceParams = FinanceParams(),
) : SupportAppScreen() {
    override fun getFragment(): FinanceFragment = FinanceFragment.newInstance(params)
}
