/*
 * Collector that copies the title, subtitle and description of each emitted ScreenData into the
 * matching text views of the held binding, and returns Unit without suspending.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class DetailsEmitter implements FlowCollector {
    public final DetailsBinding binding;

    public DetailsEmitter(DetailsBinding binding) {
        this.binding = binding;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ScreenData screenData = (ScreenData) value;
        binding.titleView.setText(screenData.title);
        binding.subtitleView.setText(screenData.subtitle);
        binding.descriptionView.setText(screenData.description);
        return Unit.INSTANCE;
    }
}
