/*
 * Immutable UI state for the identification result screen, made of five int values and one boolean
 * flag. equals, hashCode and toString each cover all six fields, so two states built from the same
 * arguments are equal and hash alike.
 */
package ru.zalvovik.newwallet.feature.identification.result;

import ru.zalvovik.core.ui.presentation.UiState;

public final class IdentificationResultState implements UiState {
    
    public final int title;
    public final int iconResId;
    public final int description;
    public final int secondDescription;
    public final int buttonText;
    /**
     * No getter here; callers read this public field directly.
     */
    public final boolean isEducationRequest;

    @Override
    public boolean equals(Object other) {
        // The same reference is equal without comparing any fields.
        if (this != other) {
            // A null argument or any other type fails this check and is not equal.
            if (!(other instanceof IdentificationResultState)) {
                return false;
            }
            IdentificationResultState identificationResultState = (IdentificationResultState) other;
            if (this.title != identificationResultState.title) {
                return false;
            }
            if (this.iconResId != identificationResultState.iconResId) {
                return false;
            }
            if (this.description != identificationResultState.description) {
                return false;
            }
            if (this.secondDescription != identificationResultState.secondDescription) {
                return false;
            }
            if (this.buttonText != identificationResultState.buttonText) {
                return false;
            }
            if (this.isEducationRequest != identificationResultState.isEducationRequest) {
                return false;
            }
        }
        return true;
    }
    
    public final int getTitle() {
        return this.title;
    }
    
    public final int getIconResId() {
        return this.iconResId;
    }
    
    public final int getDescription() {
        return this.description;
    }
    
    public final int getSecondDescription() {
        return this.secondDescription;
    }
    
    public final int getButtonText() {
        return this.buttonText;
    }
    
    @Override
    public int hashCode() {
        // Polynomial hash with multiplier 31; Integer.hashCode returns the value itself, and
        // Boolean.hashCode gives 1231 for true and 1237 for false. With all ints 0 and the flag
        // false the result is 1237; large values overflow and wrap without error.
        return (((((((((Integer.hashCode(this.title) * 31) + Integer.hashCode(this.iconResId)) * 31) + Integer.hashCode(this.description)) * 31) + Integer.hashCode(this.secondDescription)) * 31) + Integer.hashCode(this.buttonText)) * 31) + Boolean.hashCode(this.isEducationRequest);
    }

    /**
     * Stores arguments unchanged with no range checks, so zero or negative values are accepted.
     */
    public IdentificationResultState(
            int title,
            int iconResId,
            int description,
            int secondDescription,
            int buttonText,
            boolean isEducationRequest) {
        this.title = title;
        this.iconResId = iconResId;
        this.description = description;
        this.secondDescription = secondDescription;
        this.buttonText = buttonText;
        this.isEducationRequest = isEducationRequest;
    }
    
    @Override
    public String toString() {
        // Prints the raw int values, not anything they might refer to.
        return "IdentificationResultState(title=" + this.title + ", iconResId=" + this.iconResId + ", description=" + this.description + ", secondDescription=" + this.secondDescription + ", buttonText=" + this.buttonText + ", isEducationRequest=" + this.isEducationRequest + ")";
    }
}
