/*
 * Hosts the bank account screen: a fragment built with BankAccountParams lazily creates a
 * BankAccountComponent from paymentId and those params, and the component supplies the binder. In
 * onViewCreated it builds a BankAccountViewImpl and hands it, with a DialogShower, to the binder,
 * which then drives the view. Separately, a fragment result listener registered in onCreate
 * receives the outcome of the remove-account confirmation and forwards a confirmed saved account
 * to that view. The listener depends on bankAccountView having been assigned in onViewCreated
 * before any result arrives.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.presentation.redesign

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import com.dravotra.mvi.binding.viewBinding
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentBankAccountRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.di.ImageLoaderComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseSdkFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.dialog.DialogShower
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.di.BankAccountComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.BankAccountItem
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.presentation.BankAccountBinder
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.presentation.BankAccountParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.presentation.BankAccountView
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent

internal class BankAccountFragment : BaseSdkFragment<BankAccountView>(R.layout.cp_fragment_bank_account_redesign) {

    companion object {
        /**
         * Params go into the arguments under INITIAL_PARAMS, and bankAccountParams reads them back
         * with a non-null assertion, so a fragment created without this factory fails on the first
         * access to its params.
         */
        fun newInstance(params: BankAccountParams): BankAccountFragment {
            return BankAccountFragment().apply {
                arguments = bundleOf(
                    INITIAL_PARAMS to params,
                )
            }
        }

        /**
         * The request key and bundle key that whoever posts the remove-account confirmation result
         * must use; the account is expected as a parcelable SavedBankAccount under the second key.
         */
        internal const val REMOVE_ACCOUNT_CONFIRMATION_REQUEST_KEY = "REMOVE_ACCOUNT_CONFIRMATION_REQUEST_KEY"
        internal const val REMOVE_ACCOUNT_CONFIRMATION_ACCOUNT_KEY = "REMOVE_ACCOUNT_CONFIRMATION_ACCOUNT_KEY"

        private const val INITIAL_PARAMS = "INITIAL_PARAMS"
    }

    /**
     * The factory reads bankAccountComponent, so the first access to binder is also what creates
     * the component.
     */
    override val binder: BankAccountBinder by viewModelsFactory { bankAccountComponent.bankAccountBinder }

    /**
     * Created at most once per fragment instance, and reads paymentId and the argument params at
     * that moment, so arguments must already be set.
     */
    private val bankAccountComponent: BankAccountComponent by lazy {
        BankAccountComponent.create(
            paymentId = paymentId,
            bankAccountParams = bankAccountParams,
        )
    }

    /**
     * No caching: each access unparcels the argument again.
     */
    private val bankAccountParams: BankAccountParams
        get() = requireArguments().getParcelable(INITIAL_PARAMS)!!

    /**
     * Assigned only in onViewCreated; the result listener dereferences it, so a result delivered
     * before the view exists would hit an uninitialized property.
     */
    private lateinit var bankAccountView: BankAccountView

    private val binding by viewBinding(CpFragmentBankAccountRedesignBinding::bind)

    private val logger: Logger by lazy { LoggerComponent.getOrCreate().loggerFactory.create("BankAccountFragment") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "result_code" reads as 0, which equals Activity.RESULT_CANCELED, so only an
        // explicit RESULT_OK (-1) reaches the removal path; every other value lands in the cancel
        // branch.
        setFragmentResultListener(REMOVE_ACCOUNT_CONFIRMATION_REQUEST_KEY) { _, bundle ->
            if (bundle.getInt("result_code") == Activity.RESULT_OK) {
                logger.i { "User confirmed removing a bank account" }
                val savedBankAccount =
                    bundle.getParcelable<BankAccountItem.SavedBankAccount>(REMOVE_ACCOUNT_CONFIRMATION_ACCOUNT_KEY)
                // A result without an account is logged and dropped, so the store never receives a
                // removal.
                if (savedBankAccount == null) {
                    logger.e { "bank account is null" }
                    return@setFragmentResultListener
                }
                bankAccountView.onRemoveBankAccountConfirmed(savedBankAccount)
            } else {
                logger.i { "User cancelled removing bank account" }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The image loader is obtained per paymentId, matching the scope used for the component.
        val imageLoader = ImageLoaderComponent.getOrCreate(paymentId = paymentId).imageLoader
        val optionsResponse = bankAccountParams.options
        // The binding is passed as a function reference rather than a value, so the view reads the
        // fragment's current binding each time it needs one.
        bankAccountView = BankAccountViewImpl(
            binding = ::binding,
            imageLoader = imageLoader,
            optionsResponse = optionsResponse,
        )
        binder.onViewCreated(
            view = bankAccountView,
            dialogShower = DialogShower(this),
        )
    }
}
