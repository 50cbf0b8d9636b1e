/*
 * Hosts the tabs screen: a child fragment container driven by a Cicerone navigator, plus a Compose
 * bottom navigation bar whose clicks go to TabsViewModel. The view model is built through a Hilt
 * assisted factory from TabScreenParams read out of the fragment arguments, so the fragment has to
 * be created with newInstance. The navigator is attached to the injected NavigatorHolder in
 * onViewCreated and onResume and detached in onPause. Results from the promo digital card screen
 * and from the payment SDK launcher are forwarded to the view model.
 */
package ru.zalvovik.features.main.tabs.impl.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlin.math.max
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.zalvovik.core.navigation.FragmentStackNavigator
import ru.zalvovik.core.ui.utils.setComposeContent
import ru.zalvovik.core.ui.utils.withArguments
import ru.zalvovik.features.main.digitalcard.api.navigation.promo.PromoDigitalCardResult
import ru.zalvovik.features.main.tabs.api.router.TabScreenParams
import ru.zalvovik.features.main.tabs.api.router.TabsRouterMarker
import ru.zalvovik.features.main.tabs.impl.R
import ru.zalvovik.mobile.paymentsdk.ZalvovikPaymentSdk
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.NavigatorHolder

internal class TabsFragment : TabsBaseFragment<TabsViewModel, TabsState>(), TabsRouterMarker {

  override val layoutResId: Int
    get() = R.layout.fragment_tabs

  /**
   * The creation callback hands initParams to the assisted factory, so the first access to
   * viewModel needs the arguments set, or requireArguments throws.
   */
  override val viewModel: TabsViewModel by viewModels(
    extrasProducer = {
      defaultViewModelCreationExtras.withCreationCallback<TabsViewModel.Factory> { factory ->
        factory.create(initParams)
      }
    },
  )

  /**
   * getValue runs on every access and parses the Bundle again; with no default given, a missing
   * value throws UnsupportedOperationException.
   */
  private val initParams by TabParamDelegate("TABS_SCREEN_PARAMS_KEY")

  /**
   * Lazy because requireActivity only works once the fragment is attached; the single instance is
   * reused on every setNavigator call.
   */
  private val navigator: Navigator by lazy {
    FragmentStackNavigator(
      activity = requireActivity(),
      fragmentManager = childFragmentManager,
      containerId = R.id.container,
    )
  }

  @Inject
  lateinit var navigatorHolder: NavigatorHolder

  override fun renderState(state: TabsState) {
    // No UI setup to bind statically; bottom navigation is rendered via setComposeContent.
  }

  /**
   * The result is cast with as?, so a result of any other type reaches the view model as null.
   */
  private val sdkLauncher = ZalvovikPaymentSdk
    .createSdkLauncher(fragment = this) { result -> viewModel.onZalvovikSdkResult(result as? PaymentProviderSdkContract.Result) }

  /**
   * This key matches the requestKey and tag the view model uses when it dispatches the payment SDK
   * screen; any other key gets null.
   */
  override fun getActivityResultLauncher(key: String): ActivityResultLauncher<*>? =
    when (key) {
      "ZALVOVIK_SDK_LAUNCHER_KEY" -> sdkLauncher
      else -> null
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A result without a PromoDigitalCardResult throws NullPointerException instead of being
    // ignored.
    setFragmentResultListener(
      requestKey = "PROMO_DIGITAL_CARD_REQUEST_KEY",
    ) { _, bundle ->
      val promoDigitalCardResult = if (Build.VERSION.SDK_INT >= 33) {
        bundle.getParcelable("PROMO_DIGITAL_CARD_RESULT_KEY", PromoDigitalCardResult::class.java)
      } else {
        @Suppress("DEPRECATION")
        bundle.getParcelable<PromoDigitalCardResult>("PROMO_DIGITAL_CARD_RESULT_KEY")
      } ?: throw NullPointerException("Parcelable is null")
      when (promoDigitalCardResult) {
        PromoDigitalCardResult.ISSUE_DIGITAL_CARD -> viewModel.issueDigitalCard()
        PromoDigitalCardResult.SHOW_ONBOARDING -> viewModel.showStories()
      }
    }
    unlockNavigationBarPadding()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The non-null assertion relies on the base class inflating layoutResId.
    val rootView = super.onCreateView(inflater, container, savedInstanceState)!!
    // Insets of transparent navigation bar on Android 10 and lower
    if (Build.VERSION.SDK_INT <= 29) {
      // On API 29 and lower the bottom padding is the larger of the navigation bar and keyboard
      // insets. For example, a 48px bar and a 600px keyboard give 600px, so the two are not added
      // together. The insets are returned unconsumed so that child views still receive them.
      ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, windowInsets: WindowInsetsCompat ->
        val navigationInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
        val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
        view.setPadding(0, 0, 0, max(navigationInsets.bottom, imeInsets.bottom))
        return@setOnApplyWindowInsetsListener windowInsets
      }
    }

    // Bottom navigation compose
    val composeContainer = rootView.findViewById<ComposeView>(R.id.bottomNavigationComposeContainer)!!
    setComposeContent(
      composeView = composeContainer,
    ) { state ->
      BottomNavigationBar(
        state = state,
        onItemClick = viewModel::onTabSelected,
      )
    }

    return rootView
  }

  override fun onPause() {
    // Removed before super so that commands sent while paused are not applied to this container;
    // Cicerone keeps them until a navigator is set again.
    navigatorHolder.removeNavigator()
    super.onPause()
  }

  override fun onResume() {
    // Set before viewModel.onResume so that any navigation that call triggers finds a navigator.
    navigatorHolder.setNavigator(navigator)
    viewModel.onResume()
    super.onResume()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The bound reference viewModel::onTabSelected in onCreateView already creates the view model,
    // and its init sends commands; setting the navigator here applies them without waiting for
    // onResume.
    navigatorHolder.setNavigator(navigator)
  }

  private fun unlockNavigationBarPadding() {
    // Sets the horizontal padding of navigation bar items to zero through reflection; failures are ignored
    runCatching {
      // Passing null to set means a static field, so the zero padding applies to every Material3
      // NavigationBar item in the process. Any failure of lookup or access is swallowed by
      // runCatching.
      val field = Class.forName("androidx.compose.material3.NavigationBarKt")
        .getDeclaredField("NavigationBarItemHorizontalPadding")
      field.isAccessible = true
      field.set(null, 0f)
    }
  }

  private class TabParamDelegate(
    private val key: String,
    private val default: TabScreenParams? = null,
  ) : ReadOnlyProperty<Fragment, TabScreenParams> {

    override operator fun getValue(thisRef: Fragment, property: KProperty<*>): TabScreenParams {
      val arguments = thisRef.requireArguments()
      val argument = if (Build.VERSION.SDK_INT >= 33) {
        arguments.getParcelable(key, TabScreenParams::class.java)
      } else {
        @Suppress("DEPRECATION")
        arguments.getParcelable<TabScreenParams>(key)
      }
      val exception = UnsupportedOperationException("Require argument ${TabScreenParams::class.java} is null")
      // The order of fallbacks is the parsed argument, then default, then the exception.
      return argument ?: default ?: throw exception
    }

  }

  companion object {

    /**
     * Stores the params under the same key that TabParamDelegate reads.
     */
    fun newInstance(
      params: TabScreenParams,
    ): TabsFragment = TabsFragment().withArguments(
      "TABS_SCREEN_PARAMS_KEY" to params,
    )

  }

}
