package com.dravotra.mvi.subscription.common;

// Маркерный интерфейс компонентов подписки
public interface SubscriptionComponent {}
