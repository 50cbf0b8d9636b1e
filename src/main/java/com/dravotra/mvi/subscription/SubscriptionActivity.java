package com.dravotra.mvi.subscription;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

// Подписочная Активити
public abstract class SubscriptionActivity extends AppCompatActivity {

    // Вьюмодель активити
    public abstract SubscriptionViewModel getViewModel();

    // Лайфцикл Активити
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view model's view lifecycle then follows this activity.
        super.onCreate(savedInstanceState);
        // Привязка Вьюмодели к лайфциклу
        new ViewModelBinder(getViewModel(), this);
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
