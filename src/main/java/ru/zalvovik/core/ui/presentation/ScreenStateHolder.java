/*
 * Extends UiState with one accessor that returns a ToastNotificationState for the screen.
 */
package ru.zalvovik.core.ui.presentation;

public interface ScreenStateHolder extends UiState {
   ToastNotificationState getState();
}
