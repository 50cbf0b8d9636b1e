/*
 * Turns a QR deep link with a two-segment path into the C2B summary screen, but only while the
 * WALLET_PURCHASE_C2B_PULL flag is on. createScreen(url) reads the id from the path and the cur,
 * sum and type query values, then builds a C2bSummaryParam. It wraps that param together with this
 * router through wrapProviderWithArgs. getScreenWithArgs then builds a NestedSummaryDestination
 * that opens C2bSummaryFragment with those params. The no-argument getters give a destination
 * whose param holds empty strings.
 */
package ru.zalvovik.features.c2b.summary.impl.presentation.router

import android.net.Uri
import androidx.fragment.app.Fragment
import ru.zalvovik.common.featuretoggle.api.FeatureToggleChecker
import ru.zalvovik.core.navigation.FragmentNavigationScreen
import ru.zalvovik.core.navigation.api.NavigationTarget
import ru.zalvovik.core.navigation.bridge.ArgsScreenBridge
import ru.zalvovik.core.navigation.bridge.wrapProviderWithArgs
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.data.model.FeatureFlag
import ru.zalvovik.features.c2b.summary.api.model.C2bSummaryParam
import ru.zalvovik.features.c2b.summary.api.navigation.QrNavigation
import ru.zalvovik.features.c2b.summary.impl.presentation.C2bSummaryFragment

class NestedSummaryRouter(
    router: MainRouter,
    private val featureToggles: FeatureToggleChecker
) : ArgsScreenBridge<C2bSummaryParam>(router), QrNavigation {

    /**
     * Takes the screen key defined by QrNavigation rather than any key the bridge supertype might
     * define.
     */
    override fun getScreenKey() = super<QrNavigation>.getScreenKey()

    override suspend fun createScreen(url: String): List<NavigationTarget> {
        val uri = Uri.parse(url)
        // The QR id is the second of exactly two path segments
        val path = when (uri.pathSegments.size) {
            // For the path /pay/abc the segments are [pay, abc], so abc is used. The paths /abc
            // and /pay/abc/x both give "", which produces no target.
            2 -> uri.pathSegments[1]
            else -> ""
        }
        val isEnable = featureToggles.isEnabled(FeatureFlag.WALLET_PURCHASE_C2B_PULL)

        // An empty list means the link opens nothing, either because the flag is off or because no
        // id was found.
        return if (!isEnable || path.isEmpty()) {
            listOf()
        } else {
            // A missing cur falls back to RUR, and a missing sum or type becomes "". The
            // constructor takes the values in the order path, cur, type, sum.
            val cur = uri.getQueryParameter(CUR_PARAM) ?: CUR_DEFAULT_VALUE
            val sum = uri.getQueryParameter(SUM_PARAM) ?: ""
            val type = uri.getQueryParameter(TYPE_PARAM) ?: ""
            listOf(wrapProviderWithArgs(this, C2bSummaryParam(path, cur, type, sum)))
        }
    }

    override fun getScreenWithArgs(args: C2bSummaryParam): FragmentNavigationScreen {
        return createScreen(args)
    }

    /**
     * provideScreen and getScreen ignore any link data and use C2bSummaryParam("", "").
     */
    override fun provideScreen(): FragmentNavigationScreen = getScreen()

    override fun getScreen(): FragmentNavigationScreen {
        return EmptyNestedSummaryDestination()
    }

    fun createScreen(params: C2bSummaryParam): FragmentNavigationScreen {
        return NestedSummaryDestination(params)
    }

    class NestedSummaryDestination(
        private val params: C2bSummaryParam
    ) : FragmentNavigationScreen() {
        override fun createFragment(): Fragment {
            return C2bSummaryFragment.newInstance(params)
        }
    }

    class EmptyNestedSummaryDestination : FragmentNavigationScreen() {
        override fun createFragment(): Fragment {
            return C2bSummaryFragment.newInstance(C2bSummaryParam("", ""))
        }
    }

    companion object {
        private const val CUR_PARAM = "cur"
        private const val TYPE_PARAM = "type"
        private const val SUM_PARAM = "sum"
        private const val CUR_DEFAULT_VALUE = "RUR"
    }
}
