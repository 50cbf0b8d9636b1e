/*
 * Builds a FragmentViewBindingProperty from a fragment and a factory that turns a View into a
 * binding, letting the binding type be inferred from the factory.
 */
package ru.zalvovik.newwallet.utils;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

public abstract class FragmentBindings {
    public static final <T extends ViewBinding> ru.zalvovik.newwallet.presentation.core.binding.FragmentViewBindingProperty<T> createBinding(
            Fragment fragment,
            Function1<View, T> bindingFactory
    ) {
        return new ru.zalvovik.newwallet.presentation.core.binding.FragmentViewBindingProperty<>(
                fragment,
                bindingFactory
        );
    }
}
