package com.dravotra.mvi.subscription;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.presentation.RootActivity;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.presentation.RootComponent;

// Подписочная Активити
public abstract class SubscriptionActivity extends AppCompatActivity {

    // Лайфцикл Активити
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This only works when the concrete subclass is a RootActivity; any other subclass fails
        // the cast. The root component's view lifecycle then follows this activity.
        super.onCreate(savedInstanceState);
        // Получение вьюмодели RootActivity
        RootActivity activity;
        // Привязка Вьюмодели к лайфциклу
        new ViewModelBinder((RootComponent) (activity = (RootActivity) this).itemBinder.getValue(activity,
                RootActivity.delegatedProperties[0]), this);
    }

    // Рассылка события о взаимодействии пользователя с экраном
    @Override
    public final void onUserInteraction() {
        super.onUserInteraction();
        // Sent on every touch, key or trackball event, so receivers of this action must stay
        // cheap.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("ON_USER_INTERACTION_ACTION"));
    }
}
