/*
 * Signals that a feature toggle is off, with a message made of the toggle's enum name followed by
 * " is not available for user".
 */
package ru.zalvovik.common.featuretoggle.api.errors;

import ru.zalvovik.data.model.FeatureToggle;

public final class FeatureUnavailableException extends IllegalStateException {

    public FeatureUnavailableException(FeatureToggle flag) {
        super(flag.name() + " is not available for user");
    }
}
