/*
 * Shows the final screen of this identification flow: a title, a list of text blocks with
 * clickable parts, and two buttons. The presenter is built through a Hilt creation callback. It
 * gets the parcelable parameter that newInstance stores in the arguments, so the fragment must be
 * created through that factory. renderState maps each state onto the views and shows either the
 * progress bar or the scroll container. Clicks on list items and on both buttons go to the
 * presenter.
 */
package ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.finalscreen.presentation

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.zalvovik.core.ui.presentation.BaseViewFragment
import ru.zalvovik.features.identification.api.model.EsiaDigitalProfileFinalParam
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.DigitalProfileFinalBinding as FragmentEsiaDigitalProfileFinalBinding
import ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.finalscreen.presentation.list.createAdapter as createTextBlockAdapter
import ru.zalvovik.newwallet.presentation.core.ViewClickBinder
import ru.zalvovik.newwallet.utils.viewBinding
import ru.zalvovik.newwallet.utils.extensions.ClickableType
import ru.zalvovik.newwallet.utils.extensions.withArguments

@AndroidEntryPoint
internal class EsiaDigitalProfileFinalFragment :
    FinalScreenHiltFragment<EsiaDigitalProfileFinalPresenter, EsiaDigitalProfileFinalState>() {

    override val layoutResId = R.layout.fragment_esia_digital_profile_final

    /**
     * Reads the parameter from the arguments Bundle on every access. It throws when the value is
     * missing, for example when the fragment was built without newInstance.
     */
    private val initParams: EsiaDigitalProfileFinalParam by object :
        ReadOnlyProperty<Fragment, EsiaDigitalProfileFinalParam> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): EsiaDigitalProfileFinalParam {
            val bundle = thisRef.requireArguments()
            // The typed getParcelable overload exists only since API 33
            val value = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("ESIA_FORM_FINAL_PARAMS_KEY", EsiaDigitalProfileFinalParam::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<EsiaDigitalProfileFinalParam>("ESIA_FORM_FINAL_PARAMS_KEY")
            }
            return value ?: throw UnsupportedOperationException(
                "Require argument ${EsiaDigitalProfileFinalParam::class.java} is null"
            )
        }
    }

    private val binding: FragmentEsiaDigitalProfileFinalBinding by viewBinding(FragmentEsiaDigitalProfileFinalBinding::bind)

    /**
     * initParams is read only when the presenter is first created, inside the extras producer, so
     * the arguments must already be set by then.
     */
    override val viewModel by viewModels<EsiaDigitalProfileFinalPresenter>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<EsiaDigitalProfileFinalPresenter.PresenterFactory> { factory ->
                factory.create(initParams)
            }
        }
    )

    /**
     * Lazy, so one adapter is built per fragment instance and reused by every view and every
     * renderState call.
     */
    private val adapter by lazy { createAdapter() }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view,savedInstanceState)
        binding.blocksList.adapter = adapter
        ViewClickBinder.bindClickAction(binding.walletButton, viewModel::onDoneClicked)
    }

    private fun createAdapter() =
        createTextBlockAdapter(::onItemClick)

    private fun onItemClick(type: ClickableType) {
        viewModel.onClickableClicked(type)
    }

    override fun renderState(state: EsiaDigitalProfileFinalState) {
        binding.apply {
            progressBar.isVisible = state.isProgressVisible
            scrollContainer.isVisible = !state.isProgressVisible
            // An empty title falls back to the string resource. For example, the default state
            // title "" shows esia_form_result_title.
            title.text = state.title.ifEmpty { getString(R.string.esia_form_result_title) }
            adapter.items = state.list
            // This runs again on every render. setOnClickListener replaces the previous listener,
            // so only one stays attached.
            gosuslugiButton.setOnClickListener(::onDoneClick)
        }
    }

    private fun onDoneClick(view: View) {
        viewModel.onStateUrlClicked()
    }

    companion object Factory {
        /**
         * Stores the parameter under the same key that initParams reads, so both strings must stay
         * equal.
         */
        fun newInstance(param: EsiaDigitalProfileFinalParam): Fragment =
            EsiaDigitalProfileFinalFragment().withArguments("ESIA_FORM_FINAL_PARAMS_KEY" to param)
    }
}
