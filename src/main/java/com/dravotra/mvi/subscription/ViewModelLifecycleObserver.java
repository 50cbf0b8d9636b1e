/*
 * Mirrors an Android LifecycleOwner's events onto the view model's viewLifecycle registry, reached
 * through the binder. onCreate creates or reuses the registry and moves it out of INITIALIZED.
 * Start, resume, pause and stop are forwarded only while a registry is set. onDestroy destroys the
 * registry and clears the field, so the next owner's onCreate builds a fresh one.
 */
package com.dravotra.mvi.subscription;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.arkivanov.mvikotlin.core.lifecycle.Lifecycle;
import com.arkivanov.mvikotlin.core.lifecycle.LifecycleRegistry;

public final class ViewModelLifecycleObserver implements DefaultLifecycleObserver {
    public final ViewModelBinder binder;

    public ViewModelLifecycleObserver(ViewModelBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        SubscriptionViewModel viewModel = this.binder.viewModel;
        // Создание Лайфцикла, если его не было, иначе использование имеющегося
        LifecycleRegistry viewLifecycle = viewModel.viewLifecycle;
        // A registry already on the view model is kept rather than replaced, and it is only moved
        // to created if it is still INITIALIZED.
        if (viewLifecycle == null) {
            viewLifecycle = new LifecycleRegistry();
        }
        viewModel.viewLifecycle = viewLifecycle;
        // Если ещё не создан, то создаём
        if (viewLifecycle.getState() == Lifecycle.State.INITIALIZED) {
            LifecycleRegistry current = viewModel.viewLifecycle;
            if (current != null) {
                current.onCreate();
            }
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        SubscriptionViewModel viewModel = this.binder.viewModel;
        LifecycleRegistry viewLifecycle = viewModel.viewLifecycle;
        if (viewLifecycle != null) {
            viewLifecycle.onDestroy();
        }
        // Clearing the field after destroying it makes later events from this owner no-ops until a
        // new onCreate runs.
        viewModel.viewLifecycle = null;
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        // The null guard makes events that arrive after onDestroy, or with no registry set, do
        // nothing.
        LifecycleRegistry viewLifecycle = this.binder.viewModel.viewLifecycle;
        if (viewLifecycle != null) {
            viewLifecycle.onPause();
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        LifecycleRegistry viewLifecycle = this.binder.viewModel.viewLifecycle;
        if (viewLifecycle != null) {
            viewLifecycle.onResume();
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        LifecycleRegistry viewLifecycle = this.binder.viewModel.viewLifecycle;
        if (viewLifecycle != null) {
            viewLifecycle.onStart();
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        LifecycleRegistry viewLifecycle = this.binder.viewModel.viewLifecycle;
        if (viewLifecycle != null) {
            viewLifecycle.onStop();
        }
    }
}
