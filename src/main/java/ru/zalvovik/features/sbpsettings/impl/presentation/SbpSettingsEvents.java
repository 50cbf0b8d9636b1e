/*
 * Settings store that signals resets as a SharedFlow of Unit; reset pushes into it with tryEmit,
 * and observeSettings returns the read-only view built in the constructor.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import ru.zalvovik.features.sbpsettings.api.SbpSettingsStore;

public final class SbpSettingsEvents implements SbpSettingsStore {
   public final MutableSharedFlow<Unit> mutableEvents = SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
   public final SharedFlow<Unit> events;

   public SbpSettingsEvents() {
      this.events = FlowKt.asSharedFlow(this.mutableEvents);
   }

   @Override
   public void reset() {
      // No replay: with no subscribers the event is dropped, and tryEmit returns false while the
      // one buffer slot is still full.
      this.mutableEvents.tryEmit(Unit.INSTANCE);
   }

   @Override
   public SharedFlow<Unit> observeSettings() {
      return this.events;
   }
}
