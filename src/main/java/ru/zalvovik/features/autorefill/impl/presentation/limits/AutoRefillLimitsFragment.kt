/*
 * Hosts the auto-refill limits screen: it builds the presenter from the parcelable screen
 * arguments, renders the composable content, and links presenter output and incoming results
 * through the fragment result API. Each amount the presenter emits is mapped back to args and
 * published under REQUEST_KEY. A boolean result under SAVE_LIMITS_REQUEST_KEY becomes either
 * SaveConfirmed or ExitWithoutSavingConfirmed. Any emission on the presenter's actions flow moves
 * focus to the amount field.
 */
package ru.zalvovik.features.autorefill.impl.presentation.limits

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.zalvovik.core.ui.utils.withArguments

internal class AutoRefillLimitsFragment :
	HiltViewModelFragment<AutoRefillLimitsPresenter, AutoRefillLimitsState>() {

	companion object Factory {
		private const val ARGS_KEY = "AUTOREFILL_LIMITS_ARGS_KEY"
		private const val REQUEST_KEY = "AUTOREFILL_LIMITS_REQUEST_KEY"
		private const val RESULT_KEY = "AUTOREFILL_LIMITS_RESULT_KEY"
		private const val SAVE_LIMITS_REQUEST_KEY = "SAVE_LIMITS_REQUEST_KEY"
		private const val SAVE_LIMITS_RESULT_KEY = "SAVE_LIMITS_RESULT_KEY"

		/**
		 * ArgsDelegate reads these arguments back under ARGS_KEY with no default, so a fragment
		 * created without them throws when args is first read.
		 */
		fun newInstance(args: AutoRefillLimitsArgs): AutoRefillLimitsFragment {
			return AutoRefillLimitsFragment().withArguments(ARGS_KEY to args)
		}
	}

	private val args: AutoRefillLimitsArgs by ArgsDelegate(ARGS_KEY)

	override val viewModel: AutoRefillLimitsPresenter by viewModels(
		extrasProducer = {
			defaultViewModelCreationExtras.withCreationCallback<AutoRefillLimitsPresenter.Factory> {
				// args is read inside extrasProducer, so the bundle is only accessed when the
				// presenter is first created.
				it.create(linkedCard = AutoRefillLimitsMapper.toDomain(args))
			}
		}
	)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Collected in lifecycleScope from onCreate, so each amount is published as a result until
		// the fragment is destroyed, including while it is stopped.
		viewModel.amountFlow.onEach {
			setFragmentResult(
				requestKey = REQUEST_KEY,
				result = bundleOf(RESULT_KEY to AutoRefillLimitsMapper.toArgs(it)),
			)
		}.launchIn(lifecycleScope)

		// A bundle without the boolean reads as false and is handled as exiting without saving.
		setFragmentResultListener(SAVE_LIMITS_REQUEST_KEY) { _, bundle ->
			if (bundle.getBoolean(SAVE_LIMITS_RESULT_KEY)) {
				viewModel.handleEvent(AutoRefillLimitsEvent.SaveConfirmed)
			} else {
				viewModel.handleEvent(AutoRefillLimitsEvent.ExitWithoutSavingConfirmed)
			}
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// Removes the listener registered in onCreate.
		clearFragmentResultListener(SAVE_LIMITS_REQUEST_KEY)
	}

	@Composable
	override fun Content(state: AutoRefillLimitsState) {
		val focusRequester = remember { FocusRequester() }
		AutoRefillLimitsContent(
			state = state,
			focusRequester = focusRequester,
			onEvent = viewModel::handleEvent,
		)
		// The Unit key starts collection once while Content stays composed; collectLatest drops an
		// unfinished focus request when a newer action arrives.
		LaunchedEffect(key1 = Unit) {
			viewModel.actions.collectLatest {
				focusRequester.requestFocus()
			}
		}
	}

	/**
	 * Reads the screen arguments from the fragment's arguments bundle,
	 * falling back to [default] and failing when neither is present.
	 */
	private class ArgsDelegate(
		private val key: String,
		private val default: AutoRefillLimitsArgs? = null,
	) : ReadOnlyProperty<Fragment, AutoRefillLimitsArgs> {

		override fun getValue(thisRef: Fragment, property: KProperty<*>): AutoRefillLimitsArgs {
			val arguments = thisRef.requireArguments()
			// API 33 and above use the type-checked overload; older versions fall back to the
			// deprecated one.
			val value = if (Build.VERSION.SDK_INT >= 33) {
				arguments.getParcelable(key, AutoRefillLimitsArgs::class.java)
			} else {
				@Suppress("DEPRECATION")
				arguments.getParcelable<AutoRefillLimitsArgs>(key)
			}
			val error = UnsupportedOperationException("Require argument ${AutoRefillLimitsArgs::class.java} is null")
			return value ?: default ?: throw error
		}
	}
}
