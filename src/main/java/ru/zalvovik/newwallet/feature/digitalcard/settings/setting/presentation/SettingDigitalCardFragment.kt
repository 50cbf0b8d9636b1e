/*
 * Shows the digital card settings list and forwards item taps and the toolbar icon to the view
 * model. newInstance puts the params in the arguments bundle under one key. initParams reads them
 * back, and the view model's assisted factory receives them when viewModel is first accessed. Each
 * state passed to renderState replaces the adapter's items.
 */
package ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.component.DividerItemDecoration
import ru.zalvovik.newwallet.databinding.DigitalCardSettingsBinding as FragmentSettingsDigitalCardBinding
import ru.zalvovik.newwallet.feature.digitalcard.settings.setting.model.SettingDigitalCardParams
import ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation.list.createAdapter
import ru.zalvovik.newwallet.utils.viewBinding as createBinding
import ru.zalvovik.newwallet.utils.extensions.withArguments

@AndroidEntryPoint
class SettingDigitalCardFragment : HiltSettingFragment<SettingDigitalCardViewModel, SettingItemsState>() {

    override val layoutResId = R.layout.fragment_settings_digital_card

    // Reads the screen params from the fragment arguments, failing when they are absent
    val initParams: SettingDigitalCardParams by object : ReadOnlyProperty<Fragment, SettingDigitalCardParams> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): SettingDigitalCardParams {
            val arguments = thisRef.requireArguments()
            // API 33 and later use the typed getParcelable overload, and older levels use the
            // deprecated untyped one. Both read the key that newInstance writes.
            val params = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("SETTING_DIGITAL_CARD_KEY", SettingDigitalCardParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<SettingDigitalCardParams>("SETTING_DIGITAL_CARD_KEY")
            }
            return params
                ?: throw UnsupportedOperationException("Require argument ${SettingDigitalCardParams::class.java} is null")
        }
    }
    val binding by createBinding(FragmentSettingsDigitalCardBinding::bind)

    /**
     * The extras producer runs when the view model is created, so initParams must be readable
     * then. With no arguments, requireArguments throws.
     */
    override val viewModel by viewModels<SettingDigitalCardViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<SettingDigitalCardViewModel.ViewModelFactory> { factory ->
                factory.create(initParams)
            }
        }
    )

    /**
     * The adapter is lazy, so it is built once, on first use in onViewCreated or renderState. Its
     * click callback passes the selected feature type to the view model.
     */
    private val adapter by lazy {
        createAdapter { featureType ->
            viewModel.onFeatureSelected(featureType)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            digitalCardSettingsFeaturesList.addItemDecoration(
                DividerItemDecoration(requireContext(), 64)
            )
            digitalCardSettingsFeaturesList.adapter = adapter
            digitalCardSettingsToolbar.setIconClickListener {
                viewModel.onBackPressed()
            }
        }
        // Screen-open analytics is logged on each view creation, so it repeats whenever the view
        // is recreated.
        viewModel.logScreenOpened()
    }

    override fun renderState(state: SettingItemsState) {
        adapter.setItems(state.items)
    }

    companion object {
        /**
         * This key must match the one initParams reads.
         */
        fun newInstance(initParams: SettingDigitalCardParams) =
            SettingDigitalCardFragment().withArguments("SETTING_DIGITAL_CARD_KEY" to initParams)
    }
}
