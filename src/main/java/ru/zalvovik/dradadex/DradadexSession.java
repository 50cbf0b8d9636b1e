/*
 * Starts the Dradadex SDK from app-supplied init data. initialize first binds the application
 * context to the SDK singleton, and then it builds an optional proxy string. start picks an SDK
 * start overload from the build flag and that proxy.
 */
package ru.zalvovik.dradadex;

import android.app.Application;
import android.content.Context;

import com.dradadex.sdk.Dradadex;

import ru.zalvovik.common.utils.BuildFlags;
import ru.zalvovik.dradadex.model.DradadexInitData;

/**
 * Wraps the Dradadex SDK singleton. The application supplies both the SDK context and the
 * resource read in start.
 */
public final class DradadexSession {
    public final Application application;

    public DradadexSession(Application application) {
        this.application = application;
    }

    public void initialize(DradadexInitData initData) {
        // Runs before the null check, so the SDK gets the context even when initData is null and
        // start is skipped.
        Dradadex.getInstance().setApplicationContext(application);

        if (initData == null) return;

        // The proxy is the plain concatenation of proxy URL and team, used only when both are
        // non-empty, so "x/" plus "abc" gives "x/abc". Otherwise start receives null.
        if (isNotEmpty(initData.getProxyUrl()) && isNotEmpty(initData.getTeam())) {
            start(initData.getPath(), initData.getProxyUrl() + initData.getTeam());
        } else {
            start(initData.getPath(), null);
        }
    }

    /**
     * Null and "" are empty, while a string of only spaces counts as non-empty.
     */
    public boolean isNotEmpty(String value) {
        return value != null && value.length() > 0;
    }

    public void start(String path, String proxy) {
        Context context = application.getApplicationContext();

        // Only prod Google builds use the proxy built in initialize, with the one-argument start
        // when it is null or empty. Every other build ignores it.
        if (BuildFlags.getProdGoogle()) {
            if (proxy == null || proxy.length() == 0) {
                Dradadex.getInstance().start(path);
            } else {
                Dradadex.getInstance().start(path, proxy);
            }
        } else {
            // Other builds report to the configured proxy with the configured user id
            Dradadex.getInstance().start(
                    path,
                    context.getString(DradadexResources.configuration_dradadex_proxy_url),
                    context.getString(DradadexResources.configuration_dradadex_user_id));
        }
    }
}
