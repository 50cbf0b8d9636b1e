package ru.zalvovik.newwallet.utils;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

public abstract class FragmentBindings {
    public static final ru.zalvovik.newwallet.presentation.core.binding.FragmentViewBindingProperty createBinding(
            Fragment fragment,
            Function1 bindingFactory
    ) {
        // Returns a new property on each call.
        return new ru.zalvovik.newwallet.presentation.core.binding.FragmentViewBindingProperty(
                fragment,
                bindingFactory
        );
    }
}
