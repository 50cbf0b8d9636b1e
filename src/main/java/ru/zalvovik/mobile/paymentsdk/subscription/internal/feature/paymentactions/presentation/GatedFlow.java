/*
 * Wraps a source flow so that every collection is routed through a ClientConfirmFilterFlow
 * collector built from the downstream collector and the enabled flag. The source flow itself is
 * not changed.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Декоратор [Flow]: передаёт сборщик исходному потоку через [ClientConfirmFilterFlow]
 * вместе с флагом [enabled].
 */
public final class GatedFlow implements Flow {

  public final Flow source;
  public final boolean enabled;

  public GatedFlow(final Flow source, final boolean enabled) {
      this.source = source;
      this.enabled = enabled;
  }

  @Override
  public final Object collect(final FlowCollector collector, final Continuation continuation) {
      Object collect = source.collect(new ClientConfirmFilterFlow(collector, enabled), continuation);
      // Passes the suspension marker back so the caller's continuation resumes later. Any other
      // completion result is normalised to Unit, as Flow.collect requires.
      return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
  }
}
