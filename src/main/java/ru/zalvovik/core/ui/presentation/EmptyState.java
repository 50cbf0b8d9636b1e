/*
 * Implements UiState with no fields, giving a state value that carries no data.
 */
package ru.zalvovik.core.ui.presentation;

public final class EmptyState implements UiState {
}
