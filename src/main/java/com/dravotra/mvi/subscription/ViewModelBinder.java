package com.dravotra.mvi.subscription;

import androidx.lifecycle.LifecycleOwner;

/*
* Привязка вьюмодели к жизненному циклу владельца:
* лайфцикл View вьюмодели следует за лайфциклом LifecycleOwner
* */
public final class ViewModelBinder {
    public final SubscriptionViewModel viewModel;

    public ViewModelBinder(SubscriptionViewModel viewModel, LifecycleOwner lifecycleOwner) {
        this.viewModel = viewModel;
        // An androidx observer added late gets the events up to the owner's current state. Binding
        // inside onViewCreated therefore still delivers onCreate.
        lifecycleOwner.getLifecycle().addObserver(new ViewModelLifecycleObserver(this));
    }
}
