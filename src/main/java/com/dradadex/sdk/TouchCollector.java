package com.dradadex.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.Window;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Records the touches on each resumed activity (position, action and time) by wrapping its
 * window callback; tracking sends and clears them.
 */
class TouchCollector extends BaseCollector {
    final BoundedQueue touches = new BoundedQueue();

    TouchCollector(Context context) {
        super(Dradadex.Type.TOUCH_EVENT, context);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Window window = activity.getWindow();
        Window.Callback original = window == null ? null : window.getCallback();
        if (original == null || Proxy.isProxyClass(original.getClass())) return;
        window.setCallback((Window.Callback) Proxy.newProxyInstance(Window.Callback.class.getClassLoader(),
                new Class<?>[]{Window.Callback.class}, (proxy, method, args) -> {
                    if ("dispatchTouchEvent".equals(method.getName()) && args != null && args[0] instanceof MotionEvent) {
                        record((MotionEvent) args[0]);
                    }
                    try {
                        return method.invoke(original, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }));
    }

    final void record(MotionEvent event) {
        try {
            touches.enqueue(new JSONObject().put("x", Math.round(event.getX())).put("y", Math.round(event.getY()))
                    .put("action", event.getActionMasked()).put("t", System.currentTimeMillis()));
        } catch (JSONException e) {
            Logger.warn("Cannot record touch", e);
        }
    }

    @Override
    public JSONObject collectTracking() throws JSONException {
        ArrayList<JSONObject> events = touches.drainAll();
        return new JSONObject().put("events", new JSONArray(events));
    }
}
