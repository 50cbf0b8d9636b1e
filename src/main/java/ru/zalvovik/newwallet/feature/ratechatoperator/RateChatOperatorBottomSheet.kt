/*
 * A bottom sheet that lets the user rate a support chat operator. It borrows the chat's view model
 * from the chat fragment inside the tabs router fragment. It observes that view model's rating
 * state and rebinds the whole sheet on each state. In INITIAL, the button sends the star count to
 * the view model; in any other state, a click dismisses the sheet. If the chat fragment can't be
 * found, the error is reported and the sheet closes itself.
 */
package ru.zalvovik.newwallet.feature.ratechatoperator

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ru.zalvovik.core.ui.presentation.bottomsheet.BaseBottomSheetFragment
import ru.zalvovik.features.main.tabs.api.router.TabsRouterMarker
import ru.zalvovik.newwallet.Layout2 as LayoutResourceIds
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.component.ButtonState
import ru.zalvovik.newwallet.databinding.RatingFormBinding as BottomSheetRateChatOperatorBinding
import ru.zalvovik.newwallet.presentation.chat.ChatFragment
import ru.zalvovik.newwallet.presentation.chat.SupportChatViewModel
import ru.zalvovik.newwallet.utils.FragmentBindings
import ru.zalvovik.wallet.crashlytics.CrashReporter

class RateChatOperatorBottomSheet : BaseBottomSheetFragment() {

    companion object {

        fun create() = RateChatOperatorBottomSheet()

        /**
         * The state is the one captured when bindState set the listener, so a click acts on the
         * most recently bound state.
         */
        private fun RateChatOperatorBottomSheet.onButtonClick(
            state: RateChatState,
            view: View
        ) {
            if (state == RateChatState.INITIAL) {
                // If the lookup failed, chatViewModel is null and no rating is sent.
                chatViewModel?.rateOperator(binding.ratingBar.currentRating)
            } else {
                dismissAllowingStateLoss()
            }
        }

        /**
         * FINAL shows only the final container with an OK button. LOADING keeps the initial
         * container, locks the stars and shows progress on the button. INITIAL keeps the stars
         * usable and the button enabled.
         */
        private fun RateChatOperatorBottomSheet.bindState(state: RateChatState) {
            with(binding) {
                initialContainer.isVisible = state != RateChatState.FINAL
                finalContainer.isVisible = state == RateChatState.FINAL
                ratingBar.setRatingBarEnabled(state != RateChatState.LOADING)
                button.setTitle(
                    getString(
                        if (state == RateChatState.FINAL)
                            StringResourceIds.rate_chat_operator_button_title_ok
                        else
                            StringResourceIds.rate_chat_operator_button_title_rate
                    ))
                button.setState(
                    if (state == RateChatState.LOADING)
                        ButtonState.PROGRESS
                    else
                        ButtonState.ENABLE)
                // The listener is replaced on every bind so it captures the current state.
                button.setOnClickListener { onButtonClick(state, it) }
            }
        }

    }

    override val layoutResId: Int get() = LayoutResourceIds.bottom_sheet_rate_chat_operator

    val binding by FragmentBindings.createBinding(this, BottomSheetRateChatOperatorBinding::bind)

    /**
     * The lookup is lazy so it first runs in onViewCreated, when requireActivity can succeed. A
     * null result is cached, so a failed lookup is not retried.
     */
    private val chatViewModel: SupportChatViewModel? by lazy { resolveChatViewModel() }

    // The chat view model is owned by the chat fragment nested in the tabs router fragment
    fun resolveChatViewModel(): SupportChatViewModel? =
        (requireActivity().supportFragmentManager.fragments.firstOrNull {
            it is TabsRouterMarker
        }?.childFragmentManager?.fragments?.firstOrNull {
            it is ChatFragment
        }
            ?.let {
                // Using the chat fragment as the owner returns the view model scoped to that
                // fragment, so the rating reaches the chat's own state.
                ViewModelProvider(it).get(SupportChatViewModel::class.java)
            } ?: let {
            // This runs when either search finds no match: no tabs router fragment, or no
            // ChatFragment among its children.
            CrashReporter.INSTANCE.recordException(IllegalStateException("Can't find ChatFragment"))
            dismissAllowingStateLoss()
            null
        })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. With
        // a null view model nothing is observed and the views keep their layout defaults.
        chatViewModel?.ratingStateLiveData?.observe(
            viewLifecycleOwner,
            Observer {
                bindState(it)
            }
        )
    }

}
