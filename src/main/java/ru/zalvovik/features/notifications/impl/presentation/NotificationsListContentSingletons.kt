/*
 * Holds composable lambdas as fixed values, so each use gets the same instance rather than a new
 * lambda per call. Two take LazyItemScope as receiver and serve as list item content. The other
 * five render sample notification UI and build on one another. The Surface wrappers take
 * iconPreview and columnPreview as their content. The card previews build
 * NotificationListItem.Notification values and pass them to showNotificationCard.
 */
package ru.zalvovik.features.notifications.impl.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.l2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.y2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXlVerticalSpacer

// Composable lambdas shared by the notifications list and its previews.
internal object NotificationsListContentSingletons {

    /**
     * Extra-large vertical gap, usable as the content of a lazy list item.
     */
    val spacerContent: @Composable LazyItemScope.() -> Unit = {
        CpXlVerticalSpacer()
    }

    /**
     * Also lazy item content, but it passes the current composer and a 0 argument explicitly
     * instead of calling a composable in the usual form.
     */
    val boxContent: @Composable LazyItemScope.() -> Unit = {
        l2.a(y2.b(Modifier), currentComposer, 0)
    }

    /**
     * Renders a single notification icon with 16 dp of padding on every side.
     */
    val iconPreview: @Composable () -> Unit = {
        showNotificationIcon("https://example.com/icon.png", true, Modifier.padding(16.dp))
    }

    /**
     * Surface supplies the theme's surface background and content color behind the icon.
     */
    val indicatorPreview: @Composable () -> Unit = {
        Surface(content = iconPreview)
    }

    /**
     * One card with isNew = true and isExpanded = true, so the long message with its bracketed
     * details appears in its expanded layout; the empty lambda is the second argument.
     */
    val expandedPreview: @Composable () -> Unit = {
        showNotificationCard(
            NotificationListItem.Notification(
                messageId = "preview_expanded",
                title = "Операция отклонена",
                message = "Получатель есть в базе данных Банка России об операциях без согласия*. [ПОДРОБНОСТИ: Дата и время операции: Сумма: Идентификатор получателя: Номер транзакции: ] Если эту операцию делали не вы или вас вынуждают ее сделать, свяжитесь с нами удобным способом.",
                isNew = true,
            ),
            {},
            isExpanded = true,
        )
    }

    val columnPreview: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(16.dp)) {
            // These two cards share the same messageId and text and differ only in isNew, so both
            // styles can be compared.
            showNotificationCard(
                NotificationListItem.Notification(
                    messageId = "preview_collapsed",
                    title = "Операция отклонена",
                    message = "Получатель есть в базе данных Банка России об операциях без согласия*. [ПОДРОБНОСТИ: Дата и время операции: Сумма: Идентификатор получателя: Номер транзакции: ] Если эту операцию делали не вы или вас вынуждают ее сделать, свяжитесь с нами удобным способом.",
                    isNew = true,
                ),
                {},
            )
            // Fixed 16 dp gap between the two cards.
            CpVerticalSpacer(16.dp)
            showNotificationCard(
                NotificationListItem.Notification(
                    messageId = "preview_collapsed",
                    title = "Операция отклонена",
                    message = "Получатель есть в базе данных Банка России об операциях без согласия*. [ПОДРОБНОСТИ: Дата и время операции: Сумма: Идентификатор получателя: Номер транзакции: ] Если эту операцию делали не вы или вас вынуждают ее сделать, свяжитесь с нами удобным способом.",
                    isNew = false,
                ),
                {},
            )
        }
    }

    /**
     * Puts the two-card column on a Surface, the same way indicatorPreview wraps the icon.
     */
    val sheetPreview: @Composable () -> Unit = {
        Surface(content = columnPreview)
    }
}
