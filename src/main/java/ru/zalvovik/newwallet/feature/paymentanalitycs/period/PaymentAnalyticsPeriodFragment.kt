/*
 * Shows a screen where the user picks an analytics period: the current month, the previous month,
 * or a custom range whose start and end come from a date dialog. Taps go to the presenter, and
 * renderState draws each PaymentAnalyticsPeriodState it emits. Dialog dates come back as fragment
 * results, so the request keys given to the dialogs in the show methods must match the listeners
 * registered in onCreate. On apply, the current PeriodInfo is posted under PERIOD_REQUEST_KEY, and
 * then the screen navigates back.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.period

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.hilt.android.lifecycle.withCreationCallback
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.PeriodSelectionBinding as FragmentPaymentAnalyticsPeriodBinding
import ru.zalvovik.newwallet.feature.historypayment.filter.presentation.period.selectdatedialog.DateSelectionType
import ru.zalvovik.newwallet.feature.historypayment.filter.presentation.period.selectdatedialog.SelectDateDialogFragment
import ru.zalvovik.newwallet.utils.viewBinding as bindings
import ru.zalvovik.newwallet.utils.extensions.capitalizeFirst
import ru.zalvovik.newwallet.utils.extensions.withArguments
import ru.zalvovik.newwallet.feature.reports.paymenthistory.presentation.PeriodType

/**
 * Фрагмент экрана выбора периода аналитики платежей.
 */
internal class PaymentAnalyticsPeriodFragment : PeriodBaseFragment<PaymentAnalyticsPeriodPresenter, PaymentAnalyticsPeriodState>() {

    /**
     * The factory gets initParams only when the presenter is first created; a presenter kept
     * across a configuration change is reused without reading the arguments again.
     */
    override val viewModel: PaymentAnalyticsPeriodPresenter by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<PaymentAnalyticsPeriodPresenter.PresenterFactory> { factory ->
                factory.create(initParams)
            }
        }
    )

    // Параметры экрана из аргументов фрагмента; без них экран работать не может.
    private val initParams: PaymentAnalyticsPeriodParams by object :
        ReadOnlyProperty<Fragment, PaymentAnalyticsPeriodParams> {
        // Reads the bundle on every access because this delegate caches nothing; requireArguments
        // throws when there is no bundle, so build the fragment through createFragment, which
        // stores the params under PARAMS_KEY.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): PaymentAnalyticsPeriodParams {
            val arguments = thisRef.requireArguments()
            // API 33 added the typed getParcelable overload; older versions use the deprecated
            // untyped one.
            val value = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("PARAMS_KEY", PaymentAnalyticsPeriodParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<PaymentAnalyticsPeriodParams>("PARAMS_KEY")
            }
            return value ?: throw UnsupportedOperationException(
                "Require argument ${PaymentAnalyticsPeriodParams::class.java} is null"
            )
        }
    }

    override val layoutResId: Int
        get() = R.layout.fragment_payment_analytics_period

    private val binding: FragmentPaymentAnalyticsPeriodBinding by bindings(FragmentPaymentAnalyticsPeriodBinding::bind)

    /**
     * LLLL gives the standalone month name, so in the Russian locale a March date formats as
     * "март", which capitalizeFirst turns into "Март".
     */
    private val monthFormatter = DateTimeFormatter.ofPattern("LLLL", Locale("ru", "RU"))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val startRequestKey = "SELECT_START_DATE_REQUEST_KEY"
        // Registered on the parent fragment manager, which is the one the date dialogs are shown
        // on, so a result sent with this request key arrives here.
        setFragmentResultListener(startRequestKey) { _, result ->
            viewModel.setPeriodStart(result.getLong("SELECT_DATE_DIALOG_RESULT_KEY"))
        }
        val endRequestKey = "SELECT_END_DATE_REQUEST_KEY"
        setFragmentResultListener(endRequestKey) { _, result ->
            viewModel.setPeriodEnd(result.getLong("SELECT_DATE_DIALOG_RESULT_KEY"))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        clearFragmentResultListener("SELECT_START_DATE_REQUEST_KEY")
        clearFragmentResultListener("SELECT_END_DATE_REQUEST_KEY")
    }

    /**
     * Built on each access because binding needs the current view. Access only after onViewCreated.
     */
    private val periodsByType
        get() = mapOf(
            PeriodType.CURRENT_MONTH to binding.currentMonth,
            PeriodType.PREVIOUS_MONTH to binding.previousMonth,
            PeriodType.CUSTOM to binding.customPeriod
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    private fun setupListeners() {
        binding.toolbar.setIconClickListener(viewModel::onBackPressed)

        // Titles come from the device date when the view is created; in January, minusMonths(1)
        // gives December of the previous year.
        binding.currentMonth.title = LocalDate.now().format(monthFormatter).capitalizeFirst()
        binding.previousMonth.title = LocalDate.now().minusMonths(1).format(monthFormatter).capitalizeFirst()

        // A tap only reports the type to the presenter; the checked look is applied later in
        // renderState.
        periodsByType.forEach { (type, view) ->
            view.setOnClickListener {
                viewModel.selectPeriodType(type)
            }
        }
        binding.customPeriodStartContainer.setOnClickListener {
            showStartDatePicker()
        }
        binding.customPeriodEndContainer.setOnClickListener {
            showEndDatePicker()
        }
        // showPeriodLabel runs first, then the state's PeriodInfo is posted, and onBackPressed
        // runs last; if state holds no value, no result is sent but the screen still closes.
        binding.applyButton.setOnClickListener {
            viewModel.showPeriodLabel()
            viewModel.state.value?.periodInfo?.let { info ->
                setFragmentResult("PERIOD_REQUEST_KEY", bundleOf("PERIOD_RESULT_KEY" to info))
            }
            viewModel.onBackPressed()
        }
    }

    /**
     * Both pickers receive the current start and end millis and differ only in request key and
     * DateSelectionType; the key decides which listener in onCreate gets the date.
     */
    private fun showStartDatePicker() {
        val dialog = SelectDateDialogFragment.newInstance(
            "SELECT_START_DATE_REQUEST_KEY",
            viewModel.getPeriodStartMillis(),
            viewModel.getPeriodEndMillis(),
            DateSelectionType.START
        )
        dialog.show(parentFragmentManager, "SELECT_DATE_DIALOG_TAG")
    }

    private fun showEndDatePicker() {
        val dialog = SelectDateDialogFragment.newInstance(
            "SELECT_END_DATE_REQUEST_KEY",
            viewModel.getPeriodStartMillis(),
            viewModel.getPeriodEndMillis(),
            DateSelectionType.END
        )
        dialog.show(
            parentFragmentManager,
            "SELECT_DATE_DIALOG_TAG"
        )
    }

    /**
     * Exactly the option whose type equals periodInfo.type is checked; the custom date rows are
     * shown only for CUSTOM, but their titles are set even when they are hidden.
     */
    override fun renderState(state: PaymentAnalyticsPeriodState) {
        periodsByType.forEach { (type, view) ->
            val isChecked = type == state.periodInfo.type
            view.setChecked(isChecked)
        }
        binding.customPeriodContainer.isVisible = state.periodInfo.type == PeriodType.CUSTOM
        binding.periodStart.text = state.customPeriodStartTitle
        binding.periodEnd.text = state.customPeriodEndTitle
        binding.applyButton.isVisible = state.buttonVisible
    }

    companion object {
        fun createFragment(params: PaymentAnalyticsPeriodParams) =
            PaymentAnalyticsPeriodFragment().withArguments("PARAMS_KEY" to params)
    }
}
