package ru.lorletro.mobile.design_system_compose.generated.resources;

/** Receiver type of the drawable resource accessors. */
public final class DrawableReceiver {
  /**
   * INSTANCE is passed as the receiver argument, which the drawable accessors never read.
   */
  public static final DrawableReceiver INSTANCE = new DrawableReceiver();
}
