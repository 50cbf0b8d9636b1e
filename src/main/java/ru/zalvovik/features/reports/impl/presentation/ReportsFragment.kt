/*
 * Shows the reports screen as a Hilt fragment that renders ReportsState through ReportsContent and
 * sends each tap to the matching ViewModel handler. newInstance stores the screen params in the
 * fragment arguments under InitParamsDelegate.KEY. InitParamsDelegate reads them back from the
 * arguments, and the ViewModel's assisted factory receives them when the ViewModel is first
 * created. Arguments must therefore be set through newInstance before viewModel is accessed.
 */
package ru.zalvovik.features.reports.impl.presentation

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

import ru.zalvovik.core.ui.utils.withArguments
import ru.zalvovik.features.reports.api.navigation.ReportsScreenParams

class ReportsFragment : HiltBaseFragment<ReportsViewModel, ReportsState>() {

    companion object ReportsFragmentFactory {

        fun newInstance(params: ReportsScreenParams): ReportsFragment {
            // The key has to match the one InitParamsDelegate reads, or getValue finds nothing and
            // throws.
            return ReportsFragment().withArguments(InitParamsDelegate.KEY to params)
        }
    }

    @Composable
    override fun Content(state: ReportsState) {
        ReportsContent(
            state = state,
            onNavigationClick = viewModel::onBackPressed,
            onAvailableBalanceClick = viewModel::onAvailableBalanceClick,
            onOpenAccountsClick = viewModel::onOpenAccountsClick,
            onOperationsStatementClick = viewModel::onOperationsStatementClick,
        )
    }

    /**
     * The delegate does not cache: every access reads the arguments again and unparcels the value.
     */
    private val initParams by InitParamsDelegate(ReportsScreenParams::class)

    /**
     * The creation callback runs only when the ViewModel is first created, so initParams is read
     * once per ViewModel and later fragment recreations reuse the existing instance.
     */
    override val viewModel by viewModels<ReportsViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ReportsViewModel.ReportsViewModelFactory> { factory ->
                factory.create(initParams)
            }
        }
    )

    class InitParamsDelegate<T : Parcelable>(
        private val clazz: KClass<T>,
        private val defaultValue: Parcelable? = null,
    ) : ReadOnlyProperty<Fragment, T> {

        companion object {
            const val KEY = "REPORTS_PARAMS_KEY"
        }

        // requireArguments throws if the fragment has no arguments at all. A missing entry under
        // KEY falls back to defaultValue and throws only when that is null too.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            val parcelable: T? = thisRef.requireArguments().run {
                // From API 33 onward the class-typed getParcelable overload is used. Older
                // versions only have the untyped overload, which is deprecated on newer SDKs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(KEY, clazz.java)
                } else {
                    @Suppress("DEPRECATION") getParcelable(KEY)
                }
            }
            // The cast is unchecked, because defaultValue is only typed as Parcelable and is not
            // checked against T.
            return parcelable ?: (defaultValue ?: throw UnsupportedOperationException(
                "Require argument ${clazz.java} is null"
            )) as T
        }
    }
}
