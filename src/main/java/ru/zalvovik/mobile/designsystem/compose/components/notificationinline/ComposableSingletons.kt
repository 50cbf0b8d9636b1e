/*
 * Holds five fixed composable lambdas, one for each inline notification variant: danger, warning,
 * success, info and neutral. Every lambda passes the same sample text, title and action label,
 * with empty click handlers, to its variant. Each follows the same path: check whether the group
 * can be skipped, open a trace section if tracing is on, render the component with the current
 * composer, then close the trace. When skipping applies, the lambda jumps to the end of its group
 * so the earlier output stays in place.
 */
package ru.zalvovik.mobile.designsystem.compose.components.notificationinline

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Because this is a Kotlin object, each lambda below is built once, when the object is first used,
 * and every reader gets that same instance rather than a new lambda on each composition.
 */
object ComposableSingletons {

    /**
     * Turns off the naming inspection for the underscore-named lambda properties inside this
     * object.
     */
    @Suppress("ObjectPropertyName")
    object CpNotificationInlineComponentPreviewKt {
        /**
         * The integer passed to composableLambdaInstance identifies this lambda's group, and each
         * lambda uses a different one; the same number is passed to traceEventStart so the trace
         * section lines up with the group.
         */
        internal var lambda_1 = composableLambdaInstance(1097907314, false) { composer: Composer, changed: Int ->
            if ((changed and 11) != 2 || !composer.skipping) {
                // The start and end of the trace are both guarded by isTraceInProgress, so a
                // section is never closed that was not opened.
                if (isTraceInProgress()) {
                    traceEventStart(
                        1097907314,
                        changed,
                        -1,
                        "ru.zalvovik.mobile.designsystem.compose.components.notificationinline.ComposableSingletons" +
                                "\$CpNotificationInlineComponentPreviewKt.lambda-1.<anonymous> " +
                                "(CpNotificationInlineComponentPreview.kt:11)"
                    )
                }
                // Every argument except the composer is a literal, so this lambda renders the same
                // danger notification each time, and tapping the action or the icon does nothing
                // because both handlers are empty.
                CpDangerNotificationInlineComponent(
                    text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                    modifier = null,
                    title = "Example title",
                    hasTapOnIcon = true,
                    actionText = "Action",
                    hasAction = true,
                    onClick = {},
                    onIconClick = {},
                    composer = composer,
                    changed = 14380422,
                    default = 2
                )
                // Closes the trace section opened above, after the component has finished
                // composing.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Reached only when nothing changed and skipping is allowed; the composer moves
                // past this group and keeps what it composed before.
                composer.skipToGroupEnd()
            }
        }

        /**
         * Follows the same pattern as lambda_1 but with its own group key, so its composition
         * state is kept apart from the danger lambda's.
         */
        internal var lambda_2 = composableLambdaInstance(960247175, false) { composer: Composer, changed: Int ->
            if ((changed and 11) != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        960247175,
                        changed,
                        -1,
                        "ru.zalvovik.mobile.designsystem.compose.components.notificationinline.ComposableSingletons" +
                                "\$CpNotificationInlineComponentPreviewKt.lambda-2.<anonymous> " +
                                "(CpNotificationInlineComponentPreview.kt:27)"
                    )
                }
                // Gets the same fixed arguments as the danger variant, so the warning variant can
                // be compared against it directly.
                CpWarningNotificationInlineComponent(
                    text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                    modifier = null,
                    title = "Example title",
                    hasTapOnIcon = true,
                    actionText = "Action",
                    hasAction = true,
                    onClick = {},
                    onIconClick = {},
                    composer = composer,
                    changed = 14380422,
                    default = 2
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

        /**
         * Success variant, with its own group key and the same skip and trace handling.
         */
        internal var lambda_3 = composableLambdaInstance(129488942, false) { composer: Composer, changed: Int ->
            if ((changed and 11) != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        129488942,
                        changed,
                        -1,
                        "ru.zalvovik.mobile.designsystem.compose.components.notificationinline.ComposableSingletons" +
                                "\$CpNotificationInlineComponentPreviewKt.lambda-3.<anonymous> " +
                                "(CpNotificationInlineComponentPreview.kt:43)"
                    )
                }
                // Renders the success notification with the shared sample content and empty
                // callbacks.
                CpSuccessNotificationInlineComponent(
                    text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                    modifier = null,
                    title = "Example title",
                    hasTapOnIcon = true,
                    actionText = "Action",
                    hasAction = true,
                    onClick = {},
                    onIconClick = {},
                    composer = composer,
                    changed = 14380422,
                    default = 2
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

        /**
         * Info variant, composed and skipped the same way as the others.
         */
        internal var lambda_4 = composableLambdaInstance(1352462013, false) { composer: Composer, changed: Int ->
            if ((changed and 11) != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1352462013,
                        changed,
                        -1,
                        "ru.zalvovik.mobile.designsystem.compose.components.notificationinline.ComposableSingletons" +
                                "\$CpNotificationInlineComponentPreviewKt.lambda-4.<anonymous> " +
                                "(CpNotificationInlineComponentPreview.kt:59)"
                    )
                }
                // Renders the info notification with the same literal text, title and action as
                // the other variants.
                CpInfoNotificationInlineComponent(
                    text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                    modifier = null,
                    title = "Example title",
                    hasTapOnIcon = true,
                    actionText = "Action",
                    hasAction = true,
                    onClick = {},
                    onIconClick = {},
                    composer = composer,
                    changed = 14380422,
                    default = 2
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

        /**
         * Neutral variant; its group key is negative, which is still a valid distinct key, and it
         * serves as both the group and the trace identifier.
         */
        internal var lambda_5 = composableLambdaInstance(-727706382, false) { composer: Composer, changed: Int ->
            if ((changed and 11) != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -727706382,
                        changed,
                        -1,
                        "ru.zalvovik.mobile.designsystem.compose.components.notificationinline.ComposableSingletons" +
                                "\$CpNotificationInlineComponentPreviewKt.lambda-5.<anonymous> " +
                                "(CpNotificationInlineComponentPreview.kt:75)"
                    )
                }
                // Renders the neutral notification with identical arguments, which makes this the
                // last of the five variants to share the sample content.
                CpNeutralNotificationInlineComponent(
                    text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                    modifier = null,
                    title = "Example title",
                    hasTapOnIcon = true,
                    actionText = "Action",
                    hasAction = true,
                    onClick = {},
                    onIconClick = {},
                    composer = composer,
                    changed = 14380422,
                    default = 2
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Same skip path as the other lambdas: the neutral notification's earlier output
                // is kept when nothing has changed.
                composer.skipToGroupEnd()
            }
        }
    }
}
