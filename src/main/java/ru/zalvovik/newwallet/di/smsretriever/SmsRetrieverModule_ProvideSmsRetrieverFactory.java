/*
 * Passes the controller set to the shared SmsRetrieverModule.INSTANCE and returns the composite
 * registrar, throwing NullPointerException if it is null. An empty set still yields a composite,
 * one whose calls do nothing.
 */
package ru.zalvovik.newwallet.di.smsretriever;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import ru.zalvovik.smsretriever.SmsRetrieverController;
import ru.zalvovik.smsretriever.SmsRetrieverRegistrar;

public abstract class SmsRetrieverModule_ProvideSmsRetrieverFactory implements Factory {

  public static SmsRetrieverRegistrar provideSmsRetriever(
      Set<SmsRetrieverController> listeners) {
    return Preconditions.checkNotNullFromProvides(SmsRetrieverModule.INSTANCE.createSmsRetriever(listeners));
  }
}
