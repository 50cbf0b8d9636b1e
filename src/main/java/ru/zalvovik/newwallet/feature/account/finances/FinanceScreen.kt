package ru.zalvovik.newwallet.feature.account.finances

import ru.zalvovik.newwallet.feature.account.finances.navigator.params.FinanceParams
import ru.terrakok.cicerone.android.support.a

/**
 * With no argument the screen opens with default FinanceParams().
 */
class FinanceScreen(
    private val params: FinanceParams = FinanceParams(),
) : a() {
    override fun c(): FinanceFragment = FinanceFragment.newInstance(params)
}
