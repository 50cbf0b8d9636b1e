/*
 * View model for an error status screen. It logs an analytics event when the view appears and
 * passes every other UI event to its base class.
 */
package spay.payment;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class SessionErrorState extends BaseEventViewModel {
   public final ProcessResult processResult;

   public SessionErrorState(SpayConfig spayConfig, StateHolder stateHolder, ConfigProvider configProvider, ServiceContract serviceContract) {
      super(spayConfig, stateHolder, configProvider);
      // The cast requires the DefaultServiceContract implementation, and any other ServiceContract
      // throws ClassCastException here. Only the ProcessResult is kept, and its error field is
      // read at each event.
      this.processResult = ((DefaultServiceContract)serviceContract).getResult();
   }

   @Override
   public Unit onEvent(UiEvent event) {
      Unit result;
      if (event instanceof ViewAppearedEvent) {
         HandledException error = this.processResult.error;
         boolean isExceptionEvent = error instanceof ExceptionEvent;
         Map noParams = null;
         ExceptionEvent exceptionEvent;
         if (isExceptionEvent) {
            exceptionEvent = (ExceptionEvent)error;
         } else {
            exceptionEvent = null;
         }

         String description;
         if (exceptionEvent != null) {
            description = exceptionEvent.description;
         } else {
            description = null;
         }

         // The map holds "Error" mapped to the description only when the error is an
         // ExceptionEvent with a non-null description. Otherwise null is passed, just as for any
         // other HandledException.
         Map params = description != null ? MapsKt.mapOf(TuplesKt.to("Error", description)) : noParams;
         AnalyticsEvent analyticsEvent = new AnalyticsEvent(AnalyticsAction.LC_STATUS_ERROR_VIEW_APPEARED, ScreenType.STATUS_VIEW, EventType.LC, params, null, null, null, 112);
         this.analyticsTracker.track(analyticsEvent);
         result = Unit.INSTANCE;
      } else {
         result = super.onEvent(event);
      }

      return result;
   }
}
