/*
 * Provides one shared UiEffect with no fields or behaviour, reached through INSTANCE.
 */
package ru.zalvovik.core.ui.presentation;

public final class NoOpEffect implements UiEffect {
   public static final NoOpEffect INSTANCE = new NoOpEffect();
}
