/*
 * Flow collector that copies each emitted ScreenData into the screen binding, setting the header,
 * the body text and the confirm, decline and inform button labels.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CardInfoCollector2 implements FlowCollector {

    public final ScreenBinding screen;

    public CardInfoCollector2(ScreenBinding cardInfoScreen) {
        this.screen = cardInfoScreen;
    }

    @Override
    public final Object emit(Object obj, Continuation fVar) {
        // Every emit rewrites all five texts, so a text that is null in the data replaces whatever
        // the view showed before.
        ScreenData screenData = (ScreenData) obj;
        screen.headerView.setText(screenData.header);
        screen.textView.setText(screenData.text);
        screen.confirmButton.setText(screenData.buttonConfirm);
        screen.declineButton.setText(screenData.buttonDecline);
        screen.informButton.setText(screenData.buttonInform);
        return Unit.INSTANCE;
    }
}
