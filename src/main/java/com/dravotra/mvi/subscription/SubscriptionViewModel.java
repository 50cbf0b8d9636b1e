package com.dravotra.mvi.subscription;

import androidx.lifecycle.ViewModel;

import com.arkivanov.mvikotlin.core.lifecycle.LifecycleRegistry;

import kotlin.ResultKt;
import kotlin.Unit;

// Подписочная Вьюмодель, к ней биндится LifecycleOwner
public abstract class SubscriptionViewModel extends ViewModel {

    // Создание лайфцикла и перевод в состояния Создан, Запущен, Возобновлён
    public final LifecycleRegistry lifecycle = new LifecycleRegistry();

    // Привязка лайфцикла компонента View
    public LifecycleRegistry viewLifecycle;

    // Инициализация Лайфцикла
    public SubscriptionViewModel() {
        // The store lifecycle is resumed at construction and stays resumed until onCleared. It is
        // independent of any view.
        lifecycle.onCreate();
        lifecycle.onStart();
        lifecycle.onResume();
    }

    // Снос вьюмодели
    @Override
    public final void onCleared() {
        // The pause, stop and destroy order mirrors the constructor.
        Object result;
        try {
            // A throwable from any of these steps is caught and stored as a failure result instead
            // of leaving the try block.
            lifecycle.onPause();
            lifecycle.onStop();
            lifecycle.onDestroy();
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        super.onCleared();
        ResultKt.throwOnFailure(result);
    }
}
