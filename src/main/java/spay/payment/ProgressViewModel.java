/*
 * View model for an in-progress status screen. It maps the inherited mutable state through
 * ProgressStatusTransform into a status flow and logs an analytics event when the view appears. It
 * leaves every other view event to EventViewModel.
 */
package spay.payment;

import kotlin.Unit;
import kotlinx.coroutines.flow.SharingStarted;

public final class ProgressViewModel extends EventViewModel {
    public final kotlinx.coroutines.flow.StateFlow statusFlow;

    public ProgressViewModel(SpayConfig spayConfig, PaymentSession paymentSession, ConfigProvider configProvider, Config config) {
        super(spayConfig, paymentSession, configProvider);
        // The transformed state is tied to the view-model scope with a WhileSubscribed policy
        // using the default timeouts, so upstream work runs only while collectors are present.
        this.statusFlow = kotlinx.coroutines.flow.i.V(kotlinx.coroutines.flow.i.L(kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableState), new ProgressStatusTransform(config, null)), androidx.lifecycle.ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed$default(SharingStarted.Companion, 0L, 0L, 3, null), null);
    }

    @Override
    public final Unit onEvent(ViewEvent event) {
        // ViewAppeared is consumed here and never reaches the superclass handler.
        if (event instanceof ViewAppeared) {
            EventViewModel.logEvent(this, AnalyticsEvent.LC_STATUS_IN_PROGRESS_VIEW_APPEARED);
            return Unit.INSTANCE;
        }
        return super.onEvent(event);
    }
}
