/*
 * Converts between the public RateAppParams and the internal RateAppArgs, copying only the
 * navigateToMainScreen flag in each direction.
 */
package ru.zalvovik.features.rateapp.impl.router;

import ru.zalvovik.features.rateapp.api.model.RateAppParams;

public abstract class RateAppModelMapper {

    public static final RateAppArgs toArgs(RateAppParams params) {
        return new RateAppArgs(params.getNavigateToMainScreen());
    }

    public static final RateAppParams toApiModel(RateAppArgs args) {
        return new RateAppParams(args.getNavigateToMainScreen());
    }
}
