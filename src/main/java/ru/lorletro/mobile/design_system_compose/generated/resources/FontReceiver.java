package ru.lorletro.mobile.design_system_compose.generated.resources;

/** Receiver type of the font resource accessors. */
public final class FontReceiver {
  /**
   * INSTANCE is passed as the receiver argument, which the font accessors never read.
   */
  public static final FontReceiver INSTANCE = new FontReceiver();
}
