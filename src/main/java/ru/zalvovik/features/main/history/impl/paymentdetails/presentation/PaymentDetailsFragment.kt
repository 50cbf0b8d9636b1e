/*
 * Shows the details of one payment: the factory stores PaymentDetailsScreenArgs in the arguments
 * under "params", the delegate reads them back, and the presenter is built from them through a
 * Hilt creation callback. Results from two dialogs arrive through fragment result listeners and
 * become presenter calls, while the Compose content sends user events to the same presenter. The
 * fragment must be created through newInstance, because reading the arguments fails when they are
 * missing.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.presentation

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.zalvovik.core.ui.utils.withArgs
import ru.zalvovik.features.main.history.impl.paymentdetails.domain.navigation.PaymentDetailsScreenArgs
import ru.zalvovik.features.main.history.impl.paymentdetails.domain.navigation.toPaymentDetailsParams
import ru.zalvovik.features.main.history.impl.paymentdetails.presentation.dialogs.DocumentType

/**
 * Экран с данными о платеже
 *
 * @property initArgs инит-аргументы с которыми был создан экран [PaymentDetailsScreenArgs]
 */

internal class PaymentDetailsFragment : BasePaymentDetailsFragment<PaymentDetailsPresenter, PaymentDetailsState>() {

    companion object Factory {

        fun newInstance(args: PaymentDetailsScreenArgs): PaymentDetailsFragment {
            // The key "params" must match the one read in initArgs; if they differ, every
            // presenter creation throws.
            return PaymentDetailsFragment().withArgs("params" to args)
        }
    }

    // Аргументы читаются из Bundle фрагмента; при их отсутствии выбрасывается исключение
    private val initArgs: PaymentDetailsScreenArgs by object : ReadOnlyProperty<Fragment, PaymentDetailsScreenArgs> {
        // There is no caching here, so each access unpacks the Bundle again; requireArguments
        // itself throws if no Bundle was set.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): PaymentDetailsScreenArgs {
            val arguments = thisRef.requireArguments()
            // From API 33 the typed overload is used; older releases fall back to the deprecated
            // untyped call.
            val value = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("params", PaymentDetailsScreenArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<PaymentDetailsScreenArgs>("params")
            }
            val error = UnsupportedOperationException(
                "Require argument ${PaymentDetailsScreenArgs::class.java} is null"
            )
            return value ?: throw error
        }
    }

    /**
     * The extras producer runs only when the presenter is first created, so initArgs is read then
     * and not when the fragment is constructed.
     */
    override val viewModel: PaymentDetailsPresenter by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<PaymentDetailsPresenter.Factory> { factory ->
                factory.create(initArgs.toPaymentDetailsParams())
            }
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each request key maps to one handler; a result is delivered once the fragment is at
        // least started.
        setFragmentResultListener(
            "CONFIRM_EMAIL_DIALOG_REQUEST_KEY",
            ::onConfirmEmailDialogResult
        )
        setFragmentResultListener("SEND_DIALOG_REQUEST_KEY", ::onSendDialogResult)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listeners are removed by the same keys that onCreate registered.
        clearFragmentResultListener("CONFIRM_EMAIL_DIALOG_REQUEST_KEY")
        clearFragmentResultListener("SEND_DIALOG_REQUEST_KEY")
    }

    /**
     * Both handlers read the document type from the same key,
     * "CONFIRM_EMAIL_DIALOG_RESULT_KEY_TYPE".
     */
    private fun onSendDialogResult(requestKey: String, bundle: Bundle) {
        val serializable = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable("CONFIRM_EMAIL_DIALOG_RESULT_KEY_TYPE", DocumentType::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable("CONFIRM_EMAIL_DIALOG_RESULT_KEY_TYPE")
        }
        // This cast throws if the value is missing or is not a DocumentType.
        val documentType = serializable as DocumentType
        // getBoolean returns false when the key is absent, so in that case no document is sent.
        val confirmed = bundle.getBoolean("RESULT_KEY_CONFIRMED")
        if (confirmed) {
            viewModel.sendDocument(documentType)
        }
    }

    /**
     * Unlike the send dialog, the presenter hears of both outcomes, whether confirmed or not.
     */
    private fun onConfirmEmailDialogResult(requestKey: String, bundle: Bundle) {
        val serializable = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable("CONFIRM_EMAIL_DIALOG_RESULT_KEY_TYPE", DocumentType::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable("CONFIRM_EMAIL_DIALOG_RESULT_KEY_TYPE")
        }
        val documentType = serializable as DocumentType
        val confirmed = bundle.getBoolean("RESULT_KEY_CONFIRMED")
        viewModel.onDocumentSent(documentType, confirmed)
    }

    /**
     * Отрисовывает содержимое при помощи функции с использованием Compose.
     */
    @Composable
    override fun Content(state: PaymentDetailsState) {
        // The bound reference handleEvent routes every user event from the content to the
        // presenter.
        paymentDetailsContent(state, viewModel::handleEvent)
    }

}
