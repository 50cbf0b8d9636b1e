package com.dravotra.mvi.subscription.common;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

// Набор диспатчеров приложения
public final class AppDispatchers implements SubscriptionComponent {
    /**
     * Main's immediate dispatcher runs the block in place when already on the main thread instead
     * of re-posting it.
     */
    public static final AppDispatchers INSTANCE = new AppDispatchers();
    // Диспатчер по умолчанию
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    // Немедленный диспатчер главного потока
    public static final MainCoroutineDispatcher immediateMainDispatcher = Dispatchers.getMain().getImmediate();
    // Неограниченный диспатчер
    public static final CoroutineDispatcher unconfinedDispatcher = Dispatchers.getUnconfined();
    // Диспатчер для операций ввода-вывода
    public static final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
}
