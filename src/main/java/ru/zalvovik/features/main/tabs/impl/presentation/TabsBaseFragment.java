package ru.zalvovik.features.main.tabs.impl.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import ru.zalvovik.core.ui.presentation.BaseViewFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel2;
import ru.zalvovik.core.ui.presentation.UiState;

/**
 * Base that TabsFragment gets its injection from. Attaching sets hiltContext once and injects
 * once, so one instance must stay with one activity.
 */
public abstract class TabsBaseFragment<VM extends BaseViewModel2<?>, S extends UiState> extends BaseViewFragment<VM, S> implements GeneratedComponentManager<Object> {

  // ContextWrapper, предоставляющий доступ к контексту хоста для зависимостей Hilt.
  public ContextWrapper hiltContext;

  // Флаг, указывающий, отключено ли исправление getContext() для фрагментов Hilt.
  public boolean disableGetContext = false;

  // Движок, управляющий созданием компонентов Hilt.
  public volatile FragmentComponentManager componentManagerField;

  // Дополнительный объект блокировки для потокобезопасного создания компонентов Hilt.
  public final Object componentLock = new Object();

  // Флаг, указывающий, был ли фрагмент уже инъектирован.
  public boolean injected = false;

  // Переопределение методов жизненного цикла для обеспечения правильной инициализации контекста и внедрения зависимостей.
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both calls are guarded, so running them again from the other onAttach overload does nothing.
    initializeContext();
    injectIfNeeded();
  }

  // Переопределение метода для обработки разных типов контекста.
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check passes only when no context is held yet, or when the held one belongs to this same
    // activity. Re-attaching one instance to another activity fails it.
    ContextWrapper containerContext = hiltContext;
    Preconditions.checkState(containerContext == null || FragmentComponentManager.findActivity(containerContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectIfNeeded();
  }

  // Инициализация контекста Hilt при необходимости.
  private void initializeContext() {
    // Runs once per instance. hiltContext is never reset here, so disableGetContext is also read
    // only on the first attach.
    if (hiltContext == null) {
      hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Доступ к движку компонентов.
  public final FragmentComponentManager componentManager() {
    // Double-checked creation. The volatile field lets other threads see a manager built under
    // componentLock, and the second null check stops a thread that waited on the lock from
    // building another.
    if (componentManagerField == null) {
      synchronized (componentLock) {
        if (componentManagerField == null) {
          componentManagerField = createComponentManager();
        }
      }
    }
    return componentManagerField;
  }

  // Создание нового движка компонентов.
  public FragmentComponentManager createComponentManager() {
    // From componentManager this runs at most once, while componentLock is held.
    return new FragmentComponentManager(this);
  }

  // Внедрение зависимостей при необходимости.
  public void injectIfNeeded() {
    // Injection happens once per instance. The flag is set before injecting, so a failed injection
    // is not retried. The cast lets only a TabsFragment through: any other subclass throws
    // ClassCastException, and the injecting object must implement TabsFragmentInjector.
    if (!injected) {
      injected = true;
      ((TabsFragmentInjector) generatedComponent()).inject((TabsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  // Возвращает контекст Hilt или null, если контекст фрагмента недоступен и исправление не отключено.
  @Override
  public Context getContext() {
    // When detached with the fix enabled this returns null, like a plain Fragment. With the fix
    // disabled, the stored wrapper is returned even after detach.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeContext();
    return hiltContext;
  }

  // Получение фабрики провайдера ViewModel.
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
      this, super.getDefaultViewModelProviderFactory());
  }

  // Создание LayoutInflater с контекстом, предоставленным Hilt.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get the Hilt context wrapper as their context. The inflater
    // returned by super is left untouched.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Метод для получения компонента Hilt.
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }}
