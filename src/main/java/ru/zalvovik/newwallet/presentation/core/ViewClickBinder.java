package ru.zalvovik.newwallet.presentation.core;

import android.view.View;

import kotlin.jvm.functions.Function0;

public abstract class ViewClickBinder {

    /**
     * Builds and sets an instance of [ThrottledClickListener] with the given
     * click action to the receiver view.
     */
    public static final void bindClickAction(View view, Function0 clickAction) {
        // Each call replaces any click listener already set on the view.
        view.setOnClickListener(new ThrottledClickListener(clickAction));
    }

}
