/*
 * Hides the announcements block when the close intent arrives and ignores every other intent, so
 * it can share the delegate set with the other handlers.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain.MobileStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain.MobileStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain.MobileStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain.MobileStoreFactory.Result

internal class OnCloseAnnouncementsClickedIntentExecutor : IntentExecutorDelegate<Intent, State, Result, Label> {
    override suspend fun executeIntent(
        intent: Intent,
        executor: SuspendDelegationExecutor<in Intent, *, State, Result, Label>,
    ) {
        // Dispatches a Result rather than a Label, so the reducer sets showAnnouncements to false
        // while keeping hasAnnouncements and the announcement list.
        if (intent is Intent.OnCloseAnnouncementsClicked) {
            executor.dispatch(Result.AnnouncementsVisibilityChanged(false))
        }
    }
}
