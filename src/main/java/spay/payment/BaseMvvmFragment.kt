/*
 * Provides the shared lifecycle for screens hosted by RedirectActivity. It gets the view model
 * from the activity's factory, inflates a subclass binding and forwards lifecycle changes to the
 * view model as events. Subclasses plug in through hooks called in a fixed order: initDependencies
 * at attach, inflateBinding and setupViews in onCreateView, then setupAfterInflate and
 * bindListeners in onViewCreated. Without a factory the view model is never set, so later
 * callbacks check isInitialized first.
 */
package spay.payment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import spay.sdk.RedirectActivity
import spay.sdk.api.MerchantError
import spay.sdk.api.PaymentResult

abstract class BaseMvvmFragment<VM : BaseViewModel2, B : ViewBinding> : Fragment() {

    lateinit var viewModel: VM
    val isViewModelInitialized: Boolean get() = ::viewModel.isInitialized
    var binding: B? = null

    /**
     * Filled by the subclass in initDependencies and read on the missing-factory path of onCreate.
     */
    lateinit var paymentErrorMapper: ErrorCodeProvider

    open fun inflateBinding(): B? = null

    abstract fun getViewModelClass(): Class<VM>

    open fun bindListeners() = Unit

    abstract fun initDependencies()

    open fun setupViews() = Unit

    open fun setupAfterInflate() = Unit

    final override fun onAttach(context: Context) {
        // Runs before super.onAttach so that dependencies such as paymentErrorMapper exist before
        // onCreate needs them.
        initDependencies()
        super.onAttach(context)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = (requireActivity() as RedirectActivity).viewModelFactory
        if (factory != null) {
            viewModel = ViewModelProvider(this, factory)[getViewModelClass()]
            // Dispatched on every onCreate, including after recreation, when the provider returns
            // the stored instance.
            viewModel.dispatch(ScreenCreated)
        } else {
            // Without a factory, the payment is reported as an error through the registered
            // callback, if there is one, and the host activity is closed.
            SdkRegistry.paymentResultCallback?.invoke(
                PaymentResult.Error(
                    paymentErrorMapper.getErrorCode(),
                    "000000000000",
                    MerchantError.UnexpectedError("Ошибка внутренних компонентов SPaySdk"),
                )
            )
            (requireActivity() as RedirectActivity).finish()
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = inflateBinding()
        // Stored before the null check, so a failed inflate leaves binding null for later
        // accessors.
        this.binding = binding
        if (binding == null) {
            throw BindingErrors.notInflated
        }
        val root = binding.root
        setupViews()
        return root
    }

    final override fun onDestroy() {
        super.onDestroy()
        // Reached after the missing-factory path; the activity is finished instead of dispatching
        // ScreenDestroyed.
        if (!::viewModel.isInitialized) {
            requireActivity().finish()
            return
        }
        viewModel.dispatch(ScreenDestroyed)
    }

    override fun onPause() {
        super.onPause()
        if (::viewModel.isInitialized) viewModel.dispatch(StateHandlerObject)
    }

    override fun onResume() {
        super.onResume()
        if (::viewModel.isInitialized) viewModel.dispatch(DefaultLimitsSettings)
    }

    override fun onStart() {
        super.onStart()
        if (::viewModel.isInitialized) viewModel.dispatch(DefaultUxSingleton)
    }

    override fun onStop() {
        super.onStop()
        if (::viewModel.isInitialized) viewModel.dispatch(DefaultCacheHolder)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding ?: throw BindingErrors.notInflated
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v: View, windowInsets: WindowInsetsCompat ->
            return@setOnApplyWindowInsetsListener BaseMvvmFragment.applyWindowInsets(
                v,
                windowInsets
            )
        }
        setupAfterInflate()
        bindListeners()
    }

    companion object {

        fun applyWindowInsets(
            view: View,
            insets: WindowInsetsCompat
        ): WindowInsetsCompat {
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only vertical padding changes. A 63 px status bar and a 126 px navigation bar give
            // top 63 and bottom 126, and the view keeps its own left and right padding. The insets
            // are returned unconsumed.
            view.setPadding(
                view.paddingLeft,
                systemBarsInsets.top,
                view.paddingRight,
                systemBarsInsets.bottom
            )
            return insets
        }
    }
}
