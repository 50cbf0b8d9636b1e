/*
 * Renders a bank card as a form: a new card gets editable number, date, code and cardholder fields
 * plus a scanner icon, while a saved card shows its number as plain text next to a brand icon.
 * Public setters store a value and push it straight into the inflated BankCardBinding. Each change
 * in validity or focus re-runs the base class's show on the matching entry of cardItemDataMap.
 * Text watchers and focus callbacks are attached in onFinishInflate, which also sets
 * isViewsInflated; until then isNewCard and isWithdraw only store their values. Typed text goes
 * out through the four on...ChangeListener callbacks, and values are read back through cardCode,
 * cardDate and cardholder.
 */
package ru.zalvovik.newwallet.component.source

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.bumptech.glide.Glide

import ru.zalvovik.newwallet.R.drawable as AppDrawables
import ru.zalvovik.newwallet.StringResourceIds as AppStrings
import ru.zalvovik.newwallet.Styleable as AppStyleables
import ru.zalvovik.newwallet.ColorRes as ColorResources
import ru.zalvovik.newwallet.R.id as IdResources
import ru.zalvovik.newwallet.databinding.BankCardBinding
import ru.zalvovik.newwallet.presentation.core.ClickBindingUtils
import ru.zalvovik.newwallet.utils.CardNetwork

/**
 * JvmOverloads generates the (Context), (Context, AttributeSet) and three-argument constructors
 * that Android's layout inflater and code callers expect.
 */
class BankCardView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBankView(context, attrs, defStyleAttr) {

    /**
     * It is attached to this view as its children and is created before init runs, so setters such
     * as validCardCodeLength can use binding at any time.
     */
    private val binding = BankCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays false until onFinishInflate. configure runs from init before cardItemDataMap, declared
     * at the bottom, has been assigned, so this check keeps the isNewCard setter away from the map
     * and the views.
     */
    private var isViewsInflated = false

    var isNewCard = false
        set(value) {
            field = value
            if (isViewsInflated) {
                setViewsDependingOnNewStatus()
            }
        }

    var isWithdraw = false
        set(value) {
            field = value
            if (isViewsInflated) {
                setViewsDependingOnNewStatus()
            }
        }

    /**
     * Applied as a LengthFilter at once and again in onFinishInflate. While it is 0, the filter
     * lets no characters into the code field.
     */
    var validCardCodeLength = 0
        set(value) {
            field = value
            setValidCardCodeLength()
        }

    private fun setValidCardCodeLength() {
        binding.cardCodeField.filters = arrayOf(InputFilter.LengthFilter(validCardCodeLength))
    }

    /**
     * Applied at once and again each time setViewsDependingOnNewStatus runs for a new card.
     * Assigning the array replaces any other filters on the number field.
     */
    var validMaxCardNumberLength = 0
        set(value) {
            field = value
            setValidMaxCardNumberLength()
        }

    private fun setValidMaxCardNumberLength() {
        binding.cardNumberField.filters = arrayOf(InputFilter.LengthFilter(validMaxCardNumberLength))
    }

    /**
     * Set the first time the field gains focus or gets a value from code, and never cleared here.
     * CardItemData reads it through a lambda, so show always sees its current value.
     */
    private var firstCardNumberFocus = false
    var onCardNumberChangeListener: ((String) -> Unit)? = null
    /**
     * For a new card, setText fires the number field's TextWatcher, so assigning this also calls
     * onCardNumberChangeListener with the same value. For a saved card, only the plain text view
     * changes.
     */
    var cardNumber: String = ""
        set(value) {
            field = value
            firstCardNumberFocus = true
            showCardNumber()
        }
    /**
     * Each validity setter refreshes only its own container, using the lambdas stored in
     * cardItemDataMap.
     */
    var isCardNumberValid = true
        set(value) {
            field = value
            cardItemDataMap[IdResources.cardNumberContainer]?.let(::show)
        }

    private var firstCardDateFocus = false
    var onCardDateChangeListener: ((String) -> Unit)? = null
    var isCardDateValid = true
        set(value) {
            field = value
            cardItemDataMap[IdResources.cardDateContainer]?.let(::show)
        }

    private var firstCardCodeFocus = false
    var onCardCodeChangeListener: ((String) -> Unit)? = null
    var isCardCodeValid = true
        set(value) {
            field = value
            cardItemDataMap[IdResources.cardCodeContainer]?.let(::show)
        }

    private var firstCardholderFocus = false
    var onCardholderChangeListener: ((String) -> Unit)? = null
    var isCardholderValid = true
        set(value) {
            field = value
            cardItemDataMap[IdResources.cardholderContainer]?.let(::show)
        }

    /**
     * For example, MASTERCARD shows ic_mastercard and hides the scanner, while UNKNOWN takes the
     * null branch in showCardNetwork.
     */
    var cardNetwork: CardNetwork = CardNetwork.UNKNOWN
        set(value) {
            field = value
            showCardNetwork()
        }
    var onInfoIconClickListener: (() -> Unit)? = null
    var onCardScannerClickListener: (() -> Unit)? = null

    /**
     * Shows and loads the brand icon whatever isNewCard is. A later call to
     * setViewsDependingOnNewStatus or showCardNetwork can hide or replace it, so the last writer
     * to brandIcon wins.
     */
    var cardBrandUrl: String = ""
        set(value) {
            field = value
            binding.brandIcon.visibility = View.VISIBLE
            Glide.with(context).load(value).into(binding.brandIcon)
        }

    /**
     * Controls only cardholderLabel and, unlike the other labels, does not depend on isNewCard.
     */
    var isCardholderVisible = false
        set(value) {
            field = value
            setCardholderVisibility()
        }

    init {
        configure()
    }

    /**
     * Reads only is_new_card from XML, with false as the default, and recycles the TypedArray
     * after reading it. Because isViewsInflated is still false at this point, the setter only
     * stores the value.
     */
    private fun configure() {
        attrs?.let {
            val array = context.obtainStyledAttributes(it, AppStyleables.BankCardView)
            isNewCard = array.getBoolean(AppStyleables.BankCardView_is_new_card, false)
            array.recycle()
        }
    }

    private fun setCardholderVisibility() {
        binding.cardholderLabel.visibility = if (isCardholderVisible) View.VISIBLE else View.GONE
    }

    /**
     * Android calls this after inflating the view from XML. Until it runs, no watchers or click
     * handlers are attached and the initial visibility is not applied.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        isViewsInflated = true
        ClickBindingUtils.setOnClick(binding.infoIcon) { onInfoIconClickListener?.invoke() }
        ClickBindingUtils.setOnClick(binding.scannerIcon) { onCardScannerClickListener?.invoke() }
        // afterTextChanged passes the whole current text rather than the edit, so listeners
        // receive each full value, including text set from code.
        binding.cardNumberField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onCardNumberChangeListener?.invoke(s.toString())
            }
        })
        binding.cardDateField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onCardDateChangeListener?.invoke(s.toString())
            }
        })
        binding.cardCodeField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onCardCodeChangeListener?.invoke(s.toString())
            }
        })
        binding.cardholderField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onCardholderChangeListener?.invoke(s.toString())
            }
        })

        // The callback receives the focus state. The first focus marks the field as touched, and
        // every later focus change, gained or lost, refreshes its container.
        binding.cardNumberField.tuneCardItem(binding.cardNumberLabel) { isFocused ->
            if (isFocused && !firstCardNumberFocus) firstCardNumberFocus = true
            cardItemDataMap[IdResources.cardNumberContainer]?.let(::show)
        }
        binding.cardDateField.tuneCardItem(binding.cardDateLabel) { isFocused ->
            if (isFocused && !firstCardDateFocus) firstCardDateFocus = true
            cardItemDataMap[IdResources.cardDateContainer]?.let(::show)
        }
        binding.cardCodeField.tuneCardItem(binding.cardCodeLabel) { isFocused ->
            if (isFocused && !firstCardCodeFocus) firstCardCodeFocus = true
            cardItemDataMap[IdResources.cardCodeContainer]?.let(::show)
        }
        binding.cardholderField.tuneCardItem(binding.cardholderLabel) { isFocused ->
            if (isFocused && !firstCardholderFocus) firstCardholderFocus = true
            cardItemDataMap[IdResources.cardholderContainer]?.let(::show)
        }
        // Applies the state gathered before inflation. For a saved card, validMaxCardNumberLength
        // is not applied here, only when the view is a new card.
        setViewsDependingOnNewStatus()
        setValidCardCodeLength()
        setCardholderVisibility()
    }

    /**
     * Marks the date as touched before setText, so CardItemData reports it as touched even if the
     * field never had focus. setText also calls onCardDateChangeListener.
     */
    fun setCardDate(value: String) {
        firstCardDateFocus = true
        binding.cardDateField.setText(value)
    }

    /**
     * Clearing the text fires the code watcher, so onCardCodeChangeListener receives an empty
     * string.
     */
    fun resetCardCode() {
        binding.cardCodeField.setText("")
    }

    /**
     * For a saved card, only the number and code containers are refreshed and the number is copied
     * into the text view. For a new card, the input, date, hint and scanner appear and all four
     * containers are refreshed. The scanner shown here can be hidden again by showCardNetwork.
     */
    private fun setViewsDependingOnNewStatus() {
        binding.cardNumberText.visibility = if (isNewCard) View.GONE else View.VISIBLE
        binding.cardNumberField.visibility = if (isNewCard) View.VISIBLE else View.GONE
        binding.cardDateLabel.visibility = if (isNewCard) View.VISIBLE else View.GONE
        binding.newCardHint.visibility = if (isNewCard) View.VISIBLE else View.GONE
        binding.scannerIcon.visibility = if (isNewCard) View.VISIBLE else View.GONE
        binding.brandIcon.visibility = if (isNewCard) View.GONE else View.VISIBLE
        // The card code is hidden only for a saved card on withdrawal
        binding.cardCodeLabel.visibility = if (isNewCard || !isWithdraw) View.VISIBLE else View.GONE

        cardItemDataMap[IdResources.cardNumberContainer]?.let(::show)
        cardItemDataMap[IdResources.cardCodeContainer]?.let(::show)

        if (isNewCard) {
            cardItemDataMap[IdResources.cardDateContainer]?.let(::show)
            cardItemDataMap[IdResources.cardholderContainer]?.let(::show)
            setValidMaxCardNumberLength()
        } else {
            showCardNumber()
        }
    }

    /**
     * The when yields a drawable id or null. also runs only for a listed network, and the elvis
     * branch handles UNKNOWN and any other value, keeping the scanner for new cards only.
     */
    private fun showCardNetwork() {
        when (cardNetwork) {
            CardNetwork.VISA -> AppDrawables.ic_visa
            CardNetwork.MASTERCARD -> AppDrawables.ic_mastercard
            CardNetwork.MIR -> AppDrawables.ic_mir
            CardNetwork.AMERICAN_EXPRESS -> AppDrawables.ic_americanexpress
            CardNetwork.DINERS -> AppDrawables.ic_diners
            else -> null
        }?.also {
            binding.brandIcon.visibility = View.VISIBLE
            binding.brandIcon.setImageResource(it)
            binding.scannerIcon.visibility = View.GONE
        } ?: let {
            binding.brandIcon.visibility = View.GONE
            binding.scannerIcon.visibility = if (isNewCard) View.VISIBLE else View.GONE
        }
    }

    /**
     * Writes only to the view that matches isNewCard. Switching to a saved card copies the number
     * through setViewsDependingOnNewStatus, but switching to a new card does not.
     */
    private fun showCardNumber() {
        if (isNewCard) {
            binding.cardNumberField.setText(cardNumber)
        } else {
            binding.cardNumberText.text = cardNumber
        }
    }

    /**
     * Clears focus on all four inputs; only the field that held focus sees a change.
     */
    fun clearAnyFieldFocus() {
        binding.cardNumberField.clearFocus()
        binding.cardDateField.clearFocus()
        binding.cardCodeField.clearFocus()
        binding.cardholderField.clearFocus()
    }

    // An empty field yields the string "null"
    val cardCode: String
        get() = binding.cardCodeField.text?.takeIf { it.isNotEmpty() }.toString()

    /**
     * Like cardCode, it returns the text as typed, with no trimming.
     */
    val cardDate: String
        get() = binding.cardDateField.text?.takeIf { it.isNotEmpty() }.toString()

    val cardholder: String
        get() = binding.cardholderField.text?.takeIf { it.isNotEmpty() }.toString()

    // Display data of each card field, keyed by its container id
    private val cardItemDataMap = mapOf(
        IdResources.cardNumberContainer to BaseBankView.CardItemData(
            { isCardNumberValid },
            { firstCardNumberFocus },
            IdResources.cardNumberTitle,
            IdResources.cardNumberField,
            AppStrings.card_number,
            AppStrings.card_number_error,
            { if (isNewCard) 0 else ColorResources.dark_0_6 }
        ),
        IdResources.cardDateContainer to BaseBankView.CardItemData(
            { isCardDateValid },
            { firstCardDateFocus },
            IdResources.cardDateTitle,
            IdResources.cardDateField,
            AppStrings.card_date,
            AppStrings.card_date_error
        ),
        IdResources.cardCodeContainer to BaseBankView.CardItemData(
            { isCardCodeValid },
            { firstCardCodeFocus },
            IdResources.cardCodeTitle,
            IdResources.cardCodeField,
            AppStrings.card_code,
            AppStrings.card_code_error
        ),
        IdResources.cardholderContainer to BaseBankView.CardItemData(
            { isCardholderValid },
            { firstCardholderFocus },
            IdResources.cardholderTitle,
            IdResources.cardholderField,
            AppStrings.cardholder,
            AppStrings.cardholder_error
        )
    )
}
