package ru.lorletro.mobile.design_system_compose.generated.resources;

/** Receiver type of the string resource accessors. */
public final class StringReceiver {
  /**
   * INSTANCE is passed as the receiver argument, which the string accessors never read.
   */
  public static final StringReceiver INSTANCE = new StringReceiver();
}
