/*
 * Navigation destination carrying AutoRefillLimits that builds the limits fragment on demand.
 */
package ru.zalvovik.features.autorefill.impl.presentation.limits;

import androidx.fragment.app.Fragment;

import ru.zalvovik.core.navigation.Destination;
import ru.zalvovik.features.autorefill.api.domain.model.AutoRefillLimits;

public final class LimitsDestination extends Destination {

    public final AutoRefillLimits limits;

    public LimitsDestination(AutoRefillLimits limits) {
        this.limits = limits;
    }

    @Override
    public Fragment createFragment() {
        // Converted on every call, so a null limits object or one without min or max limits fails
        // here rather than in the constructor.
        final AutoRefillLimitsArgs args = AutoRefillLimitsMapper.toArgs(limits);
        return AutoRefillLimitsFragment.Factory.newInstance(args);
    }
}
