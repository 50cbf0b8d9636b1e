/*
 * Shows the account-removal reason screen as Compose UI inside a fragment whose base class
 * supplies the state and calls Content. Content reads plain values from that state and forwards
 * every user action to the view model: choosing a reason, editing the free text, pressing continue
 * or pressing back. The composables keep only layout state: the list scroll position, the measured
 * input height and the captured status bar inset. A radio list of reasons is always shown, and
 * choosing the Other reason expands a multiline input below it. The continue button's state is
 * derived from the loading flag and the selection.
 */
package ru.zalvovik.features.removeaccount.impl.reasons

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels

import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBack
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBackIcon
import ru.zalvovik.core.ui.compose.radiobutton.RadioButtonDataRow
import ru.zalvovik.features.removeaccount.impl.R
import ru.zalvovik.features.removeaccount.impl.reasons.model.RemoveAccountReason as Reason
import ru.zalvovik.features.removeaccount.impl.reasons.model.RemoveAccountReasons
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalCpColors
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpSmallTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarNavigationIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState
import ru.zalvovik.mobile.designsystem.compose.components.fixedbutton.CpFixedButtonComponent
import ru.zalvovik.mobile.designsystem.compose.components.input.CpInputComponent
import ru.zalvovik.mobile.designsystem.compose.components.input.InputMethod
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpLgVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodySm
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpHeadingXl

/**
 * The type parameters tie this screen to its view model and state type. The base class calls
 * Content with each new state.
 */
internal class RemoveReasonsFragment : ReasonsBaseFragment<RemoveReasonsViewModel, RemoveReasonsState>() {

    /**
     * viewModels() scopes the view model to this fragment and creates it lazily on first access.
     */
    override val viewModel: RemoveReasonsViewModel by viewModels()

    @Composable
    override fun Content(state: RemoveReasonsState) {
        // Method references keep RemoveReasonsContent free of view model state, except for the
        // back action, which calls viewModel directly.
        RemoveReasonsContent(
            selectedReason = state.selectedReason,
            isLoading = state.isLoading,
            onReasonChoose = viewModel::onReasonSelected,
            onContinueClick = viewModel::onContinue,
            otherReasonText = state.otherReasonText,
            onOtherReasonChange = viewModel::onOtherReasonChanged
        )
    }

    /**
     * The defaults mean a caller passing only selectedReason gets an idle screen with blank text
     * and no-op callbacks.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun RemoveReasonsContent(
        selectedReason: Reason?,
        isLoading: Boolean = false,
        onReasonChoose: (Reason) -> Unit = {},
        onContinueClick: () -> Unit = {},
        otherReasonText: TextFieldValue = TextFieldValue(""),
        onOtherReasonChange: (TextFieldValue) -> Unit = {},
    ) {
        val colors = LocalCpColors.current
        // The Scaffold's nestedScroll modifier passes the list's scroll events to this behavior,
        // so the pinned top bar can react to content scrolling under it.
        val topAppBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
        // Passing the captured insets instead of live ones keeps the bar's top offset fixed once a
        // status bar height has been seen.
        val initialWindowInsets = rememberInitialWindowInsets()
        Scaffold(
            modifier = Modifier.nestedScroll(topAppBarScrollBehavior.nestedScrollConnection),
            topBar = {
                CpSmallTopAppBarComponent(
                    modifier = Modifier.testTag("topAppBar"),
                    navigationIcon = {
                        CpTopAppBarNavigationIconWrapper(
                            icon = IconSet.Navigation.ArrowLeftBack,
                            modifier = Modifier.testTag("backButton"),
                            tint = colors.iconNeutral,
                            onClick = { viewModel.onBackPressed() }
                        )
                    },
                    scrollBehavior = topAppBarScrollBehavior,
                    windowInsets = initialWindowInsets,
                )
            }
        ) { paddings ->
            val listState = rememberLazyListState()
            // Holds the input's measured height in pixels, written from onGloballyPositioned. It
            // starts at 0 until the Other input is laid out.
            val textInputHeight = remember {
                mutableIntStateOf(0)
            }
            // This is re-evaluated on every recomposition from the IME insets, so the effect below
            // restarts when the keyboard opens or closes.
            val isKeyboardOpen = isKeyboardOpened()
            // Keeps the last item visible while the keyboard is shown
            LaunchedEffect(otherReasonText, textInputHeight, isKeyboardOpen) {
                if (isKeyboardOpen) {
                    // Three items are declared, so the target is index 2, the trailing spacer
                    // item.
                    listState.animateScrollToItem(listState.layoutInfo.totalItemsCount - 1)
                }
            }
            // Only the Scaffold's top padding is applied. imePadding shrinks the box above the
            // keyboard, so the bottom-aligned continue button rises with it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = paddings.calculateTopPadding())
                    .imePadding()
                    .testTag("rootContainer")
            ) {
                // The 70.dp bottom padding leaves room so the last content is not covered by the
                // continue button drawn over the list in the same Box.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = CpSpaceLg,
                            end = CpSpaceLg,
                            bottom = 70.dp,
                        ),
                    state = listState,
                ) {
                    // The title, the subtitle and the whole radio group form a single lazy item,
                    // so they scroll as one block.
                    item {
                        Text(
                            text = stringResource(R.string.remove_reason_title),
                            modifier = Modifier
                                .padding(top = CpSpaceXs)
                                .testTag("title"),
                            style = CpHeadingXl,
                        )
                        CpMdVerticalSpacer()
                        Text(
                            text = stringResource(R.string.remove_reason_description),
                            modifier = Modifier.testTag("subtitle"),
                            style = CpBodySm,
                        )
                        CpLgVerticalSpacer()
                        RadioButtonsContainer {
                            // The order of getReasons sets the display order. Index 0 gets no
                            // separator, so dividers appear only between rows: with n reasons
                            // there are n - 1 separators.
                            RemoveAccountReasons.getReasons().forEachIndexed { index, reason ->
                                val text = stringResource(reason.reasonId)
                                // Selection is decided by equality with the state's reason. While
                                // loading, every row is disabled, so the choice cannot change
                                // mid-request.
                                val isSelected = reason == selectedReason
                                val isEnabled = isLoading.not()
                                val isDividerShown = index != 0
                                // The row hands back its value untyped. The as? cast yields null
                                // for anything that is not a Reason, and then the callback is
                                // skipped.
                                RadioButtonDataRow(
                                    title = text,
                                    onClick = { (it as? Reason)?.let(onReasonChoose) },
                                    value = reason,
                                    checked = isSelected,
                                    enabled = isEnabled,
                                    showSeparator = isDividerShown,
                                )
                            }
                        }
                    }
                    item {
                        // The field is visible only for Reason.Other. Hiding it does not clear
                        // otherReasonText here, so the text reappears if Other is chosen again.
                        AnimatedVisibility(
                            visible = selectedReason is Reason.Other,
                            enter = expandVertically(),
                            exit = shrinkVertically(),
                        ) {
                            Column {
                                CpLgVerticalSpacer()
                                // Height is recorded before the background and clip, from the same
                                // node's size. The input never shows an error state and accepts at
                                // most 280 characters.
                                CpInputComponent(
                                    method = InputMethod.TextMultiLine,
                                    value = otherReasonText,
                                    onValueChange = onOtherReasonChange,
                                    modifier = Modifier
                                        .onGloballyPositioned { coordinates ->
                                            textInputHeight.intValue = coordinates.size.height
                                        }
                                        .background(
                                            color = colors.backgroundSurface,
                                            shape = RoundedCornerShape(8.dp)
                                        )
                                        .clip(RoundedCornerShape(8.dp)),
                                    isError = false,
                                    hint = stringResource(R.string.remove_reason_hint_reason_other),
                                    minLines = 2,
                                    maxLength = 280,
                                )
                            }
                        }
                    }
                    // This trailing spacer is the scroll target while the keyboard is open.
                    item {
                        CpLgVerticalSpacer()
                    }
                }
                CpFixedButtonComponent(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    buttonModifier = Modifier.testTag("continueButton"),
                    title = stringResource(R.string.remove_reason_button_continue),
                    state = when {
                        // Loading is checked first, so a request in flight shows LOADING even with
                        // a reason selected. With no loading and no selection, for example on
                        // first open, the button is DISABLED.
                        isLoading -> CpButtonState.LOADING
                        selectedReason != null -> CpButtonState.ENABLED
                        else -> CpButtonState.DISABLED
                    },
                    onClick = onContinueClick,
                )
            }
        }
    }

    /**
     * This draws its children on a rounded surface. The clip after the background makes row
     * content and ripples stay within the same 8.dp corners.
     */
    @Composable
    fun RadioButtonsContainer(
        modifier: Modifier = Modifier,
        content: @Composable () -> Unit,
    ) {
        val colors = LocalCpColors.current
        Column(
            modifier = modifier
                .background(
                    color = colors.backgroundSurface,
                    shape = RoundedCornerShape(8.dp)
                )
                .clip(RoundedCornerShape(8.dp))
        ) {
            content()
        }
    }

    @Composable
    fun isKeyboardOpened(): Boolean {
        // The IME bottom inset is measured in pixels, and any value above 0 counts as an open
        // keyboard. Reading it from composition recomposes the caller when the insets change.
        val imeBottom = WindowInsets.ime.getBottom(LocalDensity.current)
        return imeBottom > 0
    }

    /**
     * Remembers the first non-zero status bar top inset so the top bar keeps it afterwards.
     */
    @Composable
    fun rememberInitialWindowInsets(): WindowInsets {
        val insetsState = remember { mutableStateOf<WindowInsets?>(null) }
        val statusBarTop = WindowInsets.statusBars.getTop(LocalDensity.current)
        // Once a non-zero value is stored it is never replaced. For example, if the first frame
        // reports 0, zero insets are returned; if the next frame reports 63 px, that value is kept
        // even if the status bar later reports 0. Writing state during composition triggers one
        // more recomposition.
        if (insetsState.value == null && statusBarTop != 0) {
            insetsState.value = WindowInsets(top = statusBarTop)
        }
        return insetsState.value ?: WindowInsets(top = 0)
    }

    companion object {

        /**
         * The fragment is created with no arguments; all its data comes from the view model.
         */
        fun newInstance() = RemoveReasonsFragment()

    }

}
