/*
 * Read-only property delegate that builds a fragment's ViewBinding on first read by applying the
 * factory to requireView(), then returns the cached instance. The constructor registers a
 * BindingCreateObserver on the fragment's lifecycle. The cache lives in the public cachedBinding
 * field, which BindingDestroyObserver sets to null.
 */
package com.dravotra.mvi.subscription.binding;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;


/*
* Делегат ViewBinding для View фрагмента,
* кэширует созданный binding
* */
public final class ViewBindingDelegate implements ReadOnlyProperty {

    // Изначально ViewBinding не присвоен
    public ViewBinding cachedBinding;
    public final Fragment view;
    public final Function1 bindingFactory;

    // Наблюдение за лайфциклом фрагмента
    public ViewBindingDelegate(Fragment view, Function1 bindingFactory) {
        this.view = view;
        this.bindingFactory = bindingFactory;
        // Adding the observer in the constructor ties view tracking to the fragment from the
        // moment the delegate exists.
        view.getLifecycle().addObserver(new BindingCreateObserver(this));
    }

    // Получение ViewBinding с кэшированием
    public final ViewBinding obtainValue(Fragment thisRef, KProperty property) {
        ViewBinding binding = cachedBinding;
        if (binding != null) {
            return binding;
        }
        // isAtLeast(INITIALIZED) is false only for DESTROYED, so this rejects a destroyed view
        // lifecycle; getViewLifecycleOwner() itself throws when no view has been created.
        if (!view.getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw new IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.");
        }
        // Используем фабричную функцию для создания binding
        return cachedBinding = (ViewBinding) bindingFactory.invoke(thisRef.requireView());
    }

    @Override
    public final Object getValue(Object thisRef, KProperty property) {
        // thisRef must be a Fragment; any other owner fails the cast with ClassCastException.
        return obtainValue((Fragment) thisRef, property);
    }
}
