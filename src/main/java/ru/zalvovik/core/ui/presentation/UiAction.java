/*
 * Declares an empty marker interface with no methods, so implementing it adds no obligations.
 */
package ru.zalvovik.core.ui.presentation;

public interface UiAction {
}
