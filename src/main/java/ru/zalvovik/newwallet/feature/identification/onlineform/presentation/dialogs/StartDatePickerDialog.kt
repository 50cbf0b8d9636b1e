/*
 * Shows the platform date picker preset to today's date. When the user confirms a date, it returns
 * that date as one day-month-year string through the fragment result API, using
 * SELECT_START_DATE_DIALOG_REQUEST_KEY and SELECT_START_DATE_DIALOG_RESULT_KEY. The padding
 * threshold dateLength comes from the arguments that newInstance sets, so instances should be made
 * through newInstance.
 */
package ru.zalvovik.newwallet.feature.identification.onlineform.presentation.dialogs

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import java.util.Calendar
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.utils.extensions.withArguments

class StartDatePickerDialog : DialogFragment() {

    /**
     * Read from the arguments on first use only; if the key is absent, Bundle.getInt returns 0 and
     * neither day nor month gets padded.
     */
    private val dateLength by lazy {
        requireArguments().getInt(DATE_LENGTH_KEY)
    }

    // Day and month below dateLength get a leading zero; the result is "ddMMyyyy"-like.
    private val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
        val currentMonth = if ((month + 1) < dateLength) {
            "0" + (month + 1)
        } else {
            (month + 1).toString()
        }
        val currentDay =
            if (dayOfMonth < dateLength) "0$dayOfMonth" else dayOfMonth.toString()
        // The listener's month is zero-based, hence the +1. For example, 5 March 2024 with
        // dateLength 10 gives month 2+1=3, so "03", and day "05", for the result "05032024".
        setFragmentResult(SELECT_START_DATE_DIALOG_REQUEST_KEY, bundleOf(
            SELECT_START_DATE_DIALOG_RESULT_KEY to "$currentDay$currentMonth$year"
        ))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        return DatePickerDialog(
            requireContext(),
            R.style.DataPickerDialogTheme,
            dateSetListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    companion object {
        const val SELECT_START_DATE_DIALOG_REQUEST_KEY = "SELECT_START_DATE_DIALOG_REQUEST_KEY"
        const val SELECT_START_DATE_DIALOG_RESULT_KEY = "SELECT_START_DATE_DIALOG_RESULT_KEY"
        private const val DATE_LENGTH_KEY = "DATE_LENGTH_KEY"

        fun newInstance(dateLength: Int): StartDatePickerDialog =
            StartDatePickerDialog().withArguments(DATE_LENGTH_KEY to dateLength)
    }
}
