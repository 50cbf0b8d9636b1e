package ru.zalvovik.common.featuretoggle.api.errors;

import ru.zalvovik.data.model.FeatureFlag;

/**
 * An IllegalStateException whose message starts with the enum name, e.g. "X is not available for
 * user".
 */
public final class FeatureUnavailableException extends IllegalStateException {

    public FeatureUnavailableException(FeatureFlag flag) {
        super(flag.name() + " is not available for user");
    }
}
