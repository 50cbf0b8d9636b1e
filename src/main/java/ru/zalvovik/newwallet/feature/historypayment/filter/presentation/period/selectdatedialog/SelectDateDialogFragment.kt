/*
 * Shows a date picker for one bound of a period, start or end, and sends the chosen moment back as
 * epoch milliseconds through setFragmentResult under the caller's request key. newInstance puts a
 * SelectDateDialogParams into the arguments, and the params delegate reads it back. onCreateDialog
 * uses the current start and end to choose the picker's opening day and its allowed range,
 * treating a value of zero or less as unset. When the user confirms, onDateSet moves the time to
 * the first or last millisecond of the picked day and publishes it.
 */
package ru.zalvovik.newwallet.feature.historypayment.filter.presentation.period.selectdatedialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.widget.DatePicker
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import java.util.Calendar
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import ru.zalvovik.newwallet.Style
import ru.zalvovik.newwallet.utils.extensions.withArguments

class SelectDateDialogFragment : DialogFragment() {

    // Reads the dialog parameters from the fragment arguments
    private val params: SelectDateDialogParams by object : ReadOnlyProperty<Fragment, SelectDateDialogParams> {
        // Runs on every access with no caching, so each read of params unpacks the Bundle again.
        // requireArguments throws if the fragment was created without arguments.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): SelectDateDialogParams {
            val arguments = thisRef.requireArguments()
            // API 33 and above use the typed getParcelable overload, while older versions fall
            // back to the deprecated untyped one.
            val value = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("SELECT_DATE_PARAMS_KEY", SelectDateDialogParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<SelectDateDialogParams>("SELECT_DATE_PARAMS_KEY")
            }
            // A Bundle that lacks the params entry fails here with UnsupportedOperationException
            // rather than returning null.
            return value
                ?: throw UnsupportedOperationException("Require argument ${SelectDateDialogParams::class.java} is null")
        }
    }

    companion object {

        /**
         * tempPeriodStart and tempPeriodEnd are epoch milliseconds, and passing 0 marks that bound
         * as not yet chosen.
         */
        fun newInstance(
            requestKey: String,
            tempPeriodStart: Long,
            tempPeriodEnd: Long,
            dateSelectionType: DateSelectionType
        ) = SelectDateDialogFragment().withArguments(
            "SELECT_DATE_PARAMS_KEY" to SelectDateDialogParams(
                requestKey,
                tempPeriodStart,
                tempPeriodEnd,
                dateSelectionType
            )
        )

        /**
         * The Calendar still carries the time of day from its starting value, so the hour, minute,
         * second and millisecond are overwritten to make the result independent of that value.
         */
        private fun onDateSet(
            instance: Calendar,
            fragment: SelectDateDialogFragment,
            view: DatePicker,
            year: Int,
            monthOfYear: Int,
            dayOfMonth: Int
        ) {
            with(instance) {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, monthOfYear)
                set(Calendar.DAY_OF_MONTH, dayOfMonth)
                // START moves to 00:00:00.000 and END moves to 23:59:59.999. If the same day is
                // picked for both bounds, the end is 86,399,999 ms after the start, so the whole
                // day is covered.
                when(fragment.params.dateSelectionType) {
                    DateSelectionType.START -> {
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }
                    DateSelectionType.END -> {
                        set(Calendar.HOUR_OF_DAY, 23)
                        set(Calendar.MINUTE, 59)
                        set(Calendar.SECOND, 59)
                        set(Calendar.MILLISECOND, 999)
                    }
                }
            }
            // The listener registered for requestKey receives a Long under
            // SELECT_DATE_DIALOG_RESULT_KEY.
            fragment.setFragmentResult(
                fragment.params.requestKey,
                bundleOf(
                    "SELECT_DATE_DIALOG_RESULT_KEY" to instance.timeInMillis
                )
            )
        }
    }

    /**
     * A stored value of zero or a negative number counts as no bound.
     */
    private fun hasPeriodStart() = params.tempPeriodStart > 0

    private fun hasPeriodEnd() = params.tempPeriodEnd > 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val instance = Calendar.getInstance()

        // For START the picker opens on the start date if there is one, then on the end date, then
        // on now. For END it opens on the end date or on now, and never falls back to the start
        // date.
        instance.timeInMillis = when(params.dateSelectionType) {
            DateSelectionType.START -> {
                when {
                    hasPeriodStart() -> {
                        params.tempPeriodStart
                    }
                    hasPeriodEnd() -> {
                        params.tempPeriodEnd
                    }
                    else -> {
                        System.currentTimeMillis()
                    }
                }
            }
            DateSelectionType.END -> {
                when {
                    hasPeriodEnd() -> {
                        params.tempPeriodEnd
                    }
                    else -> {
                        System.currentTimeMillis()
                    }
                }
            }
        }

        // The callback captures this same Calendar, so onDateSet edits the seeded instance. The
        // month passed in is zero-based, the same convention Calendar uses.
        val datePickerDialog = DatePickerDialog(
            requireContext(), Style.DataPickerDialogTheme,
            { view, year, monthOfYear, dayOfMonth ->
                onDateSet(instance, this, view, year, monthOfYear, dayOfMonth)
            },
            instance.get(Calendar.YEAR),
            instance.get(Calendar.MONTH),
            instance.get(Calendar.DAY_OF_MONTH)
        )

        when(params.dateSelectionType) {
            DateSelectionType.START -> {
                // The start can be no later than the chosen end or, if no end is chosen, no later
                // than now.
                val maxDate = when {
                    hasPeriodEnd() -> {
                        params.tempPeriodEnd
                    }
                    else -> {
                        System.currentTimeMillis()
                    }
                }
                datePickerDialog.datePicker.apply {
                    this.maxDate = maxDate
                }

            }
            DateSelectionType.END -> {
                // The end can be no earlier than the chosen start. Without a start, the picker's
                // own minimum stays in place.
                val minDate = when(hasPeriodStart()) {
                    true -> {
                        params.tempPeriodStart
                    }
                    else -> {
                        null
                    }
                }
                // The maximum for END is the current time whatever the start is.
                val maxDate = when {
                    else -> {
                        System.currentTimeMillis()
                    }
                }
                datePickerDialog.datePicker.apply {
                    if(minDate != null) {
                        this.minDate = minDate
                    }
                    this.maxDate = maxDate
                }
            }
        }

        return datePickerDialog
    }

}
