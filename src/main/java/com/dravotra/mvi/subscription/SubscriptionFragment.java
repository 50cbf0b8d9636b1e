/*
 * Abstract fragment that inflates the layout given to its constructor and, once its view exists,
 * ties its view model's view lifecycle to the view lifecycle owner rather than to the fragment.
 */
package com.dravotra.mvi.subscription;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

// Подписочная Компонента
public abstract class SubscriptionFragment extends Fragment {

    public SubscriptionFragment(int layoutRes) {
        super(layoutRes);
    }

    // Вьюмодель фрагмента
    public abstract SubscriptionViewModel getViewModel();

    // Лайфцикл Фрагмента
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Привязка Вьюмодели к лайфциклу
        new ViewModelBinder(getViewModel(), getViewLifecycleOwner());
    }
}
