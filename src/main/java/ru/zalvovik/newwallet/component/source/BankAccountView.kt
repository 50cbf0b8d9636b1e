/*
 * Shows a bank account form with account number, BIK, payment purpose and pocket sections, and
 * chooses which of them are visible and editable from `isNew`, filling in values from
 * `selectedPocket`. Text changes in the three input fields are forwarded as strings to optional
 * listeners. Each input section has an entry in `cardItemDataMap` that pairs its validity and
 * latched focus flags with its view ids and strings. The validity setters and the per-section
 * callbacks both redraw a section by passing that entry to `show`. `selectedPocket` and `isNew`
 * only change the layout once `onFinishInflate` has set `isInflated`.
 */
package ru.zalvovik.newwallet.component.source

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import ru.zalvovik.newwallet.StringResourceIds as AppStrings
import ru.zalvovik.newwallet.R.id as IdResources
import ru.zalvovik.newwallet.databinding.BankAccountBinding
import ru.zalvovik.newwallet.domain.model.api.Pocket

class BankAccountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBankView(context, attrs, defStyleAttr) {

    /**
     * Latches: each flag becomes true the first time its section's callback passes true, and
     * nothing in this class resets it.
     */
    private var firstAccountFocus: Boolean = false
    private var firstBikFocus: Boolean = false
    private var firstPurposeFocus: Boolean = false

    /**
     * Each validity setter stores the value first, then redraws its section so that `show` reads
     * the new value through the map's lambda.
     */
    var isAccountValid: Boolean = true
        set(value) {
            field = value
            cardItemDataMap[IdResources.receiverNumberSection]?.let { item -> show(item) }
        }
    var isBikValid: Boolean = true
        set(value) {
            field = value
            cardItemDataMap[IdResources.bikSection]?.let { item -> show(item) }
        }
    var isPurposeValid: Boolean = true
        set(value) {
            field = value
            cardItemDataMap[IdResources.purposeSection]?.let { item -> show(item) }
        }

    private val binding = BankAccountBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Before inflation finishes, this and `isNew` only store their values and the views are left
     * untouched.
     */
    var selectedPocket: Pocket? = null
        set(value) {
            field = value
            if (isInflated) {
                setUpViews()
            }
        }

    var isNew = false
        set(value) {
            field = value
            if (isInflated) {
                setUpViews()
            }
        }

    var onBankAccountChangedListener: ((String) -> Unit)? = null
    var onBikChangedListener: ((String) -> Unit)? = null
    var onPurposeChangedListener: ((String) -> Unit)? = null

    var onInfoIconClickListener: (() -> Unit)? = null

    private var isInflated = false

    /**
     * Keyed by section layout id. The lambdas read the fields at call time, so `show` always sees
     * the current validity and focus state rather than the values present at construction.
     */
    private val cardItemDataMap = mapOf(
        IdResources.receiverNumberSection to CardItemData(
            isValid = { isAccountValid },
            isSelected = { firstAccountFocus },
            titleRes = IdResources.receiverNumberTitle,
            valueRes = IdResources.receiverNumberValue,
            hintStringRes = AppStrings.receiver_account_number,
            errorStringRes = AppStrings.receiver_account_number_error
        ),
        IdResources.bikSection to CardItemData(
            isValid = { isBikValid },
            isSelected = { firstBikFocus },
            titleRes = IdResources.bikTitle,
            valueRes = IdResources.bikValue,
            hintStringRes = AppStrings.bik,
            errorStringRes = AppStrings.bik_error
        ),
        IdResources.purposeSection to CardItemData(
            isValid = { isPurposeValid },
            isSelected = { firstPurposeFocus },
            titleRes = IdResources.purposeTitle,
            valueRes = IdResources.purposeValue,
            hintStringRes = AppStrings.payment_purpose,
            errorStringRes = AppStrings.payment_purpose
        )
    )

    // A new account shows the editable BIK section, an existing one shows the pocket section.
    private fun setUpViews() {
        // Sections in these arrays are made visible here, and the section that belongs only to
        // the other state is hidden.
        if (isNew) {
            // With isNew true, the BIK and account sections are shown and the pocket section is
            // hidden; with false, the account and pocket sections are shown and BIK is hidden.
            arrayOf(binding.bikSection, binding.receiverNumberSection)
        } else {
            arrayOf(binding.receiverNumberSection, binding.pocketSection)
        }.forEach { it.visibility = View.VISIBLE }
        (if (isNew) binding.pocketSection else binding.bikSection).visibility = View.GONE

        // Reads its own current visibility, so once the purpose section is hidden, this method
        // never shows it again; only `setPurposeVisible(true)` can bring it back.
        binding.purposeSection.visibility = if (isNew && isPurposeVisible) View.VISIBLE else View.GONE

        // All three inputs are editable only for a new account.
        binding.purposeValue.isEnabled = isNew
        binding.bikValue.isEnabled = isNew
        binding.receiverNumberValue.isEnabled = isNew

        binding.newAccountBlock.visibility = if (isNew) View.VISIBLE else View.GONE

        // A null pocket leaves the previous pocket name and account text in place. Setting the
        // account text fires the account watcher once it is registered, so
        // `onBankAccountChangedListener` receives the pocket's number.
        selectedPocket?.let {
            binding.pocketName.text = it.name
            binding.receiverNumberValue.setText(it.accountNumber)
        }
    }

    /**
     * Derived from the section's real visibility instead of a stored flag, so it matches both
     * `setUpViews` and `setPurposeVisible`.
     */
    val isPurposeVisible: Boolean get() = binding.purposeSection.visibility == View.VISIBLE

    fun setPurposeVisible(value: Boolean) {
        binding.purposeSection.visibility = if (value) View.VISIBLE else View.GONE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Set first, so any `selectedPocket` or `isNew` assignment after this point rebuilds the
        // layout.
        isInflated = true

        binding.receiverNumberValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // A null Editable turns into the string "null" through Kotlin's nullable toString.
                onBankAccountChangedListener?.invoke(editable.toString())
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        binding.bikValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                onBikChangedListener?.invoke(editable.toString())
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
        })


        binding.purposeValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                onPurposeChangedListener?.invoke(editable.toString())
            }
        })


        // The callback latches the focus flag the first time it receives true, then redraws the
        // section from its map entry.
        tuneCardItem(
            editText = binding.receiverNumberValue,
            sectionLayout = binding.receiverNumberSection,
            sectionViewSetUp = {
                if (it && !firstAccountFocus) {
                    firstAccountFocus = true
                }
                cardItemDataMap[IdResources.receiverNumberSection]?.let { item -> show(item) }
            }
        )

        tuneCardItem(
            editText = binding.bikValue,
            sectionLayout = binding.bikSection,
            sectionViewSetUp = {
                if (it && !firstBikFocus) {
                    firstBikFocus = true
                }
                cardItemDataMap[IdResources.bikSection]?.let { item -> show(item) }
            }
        )

        tuneCardItem(
            editText = binding.purposeValue,
            sectionLayout = binding.purposeSection,
            sectionViewSetUp = {
                if (it && !firstPurposeFocus) {
                    firstPurposeFocus = true
                }
                cardItemDataMap[IdResources.purposeSection]?.let { item -> show(item) }
            }
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun setPurposeValueFilters(filters: Array<InputFilter.LengthFilter>) {
        // The cast works because a Kotlin array of LengthFilter is a JVM array that can be
        // assigned to InputFilter[]. Assigning replaces every filter already on the field.
        binding.purposeValue.filters = filters as Array<InputFilter>
    }
}
