/*
 * Declares an empty marker interface with no methods that EmptyState and ScreenStateHolder build
 * on.
 */
package ru.zalvovik.core.ui.presentation;

public interface UiState {
}
