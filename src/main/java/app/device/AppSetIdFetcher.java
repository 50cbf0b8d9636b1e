package app.device;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;
import zone.bi.mobile.fingerprint.api.RequestContext;

/**
 * Gets the app-set id of a scope: an id this app keeps in its private storage, made once per
 * scope (the app's own scope and the developer scope). Google's app-set service is not used, so
 * the developer-scope id is not shared with the developer's other apps.
 */
public final class AppSetIdFetcher {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private final Context context;

    public AppSetIdFetcher(Context context) {
        this.context = context;
    }

    public Task<String> fetch(FingerprintParameter scope) {
        return Tasks.call(EXECUTOR, () -> {
            SharedPreferences preferences = context.getSharedPreferences("fingerprint_app_set_id", Context.MODE_PRIVATE);
            String id = preferences.getString(scope.name(), null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                preferences.edit().putString(scope.name(), id).apply();
            }
            return id;
        });
    }

    /**
     * One fetch for a provider; its result becomes the provider's cached value.
     */
    public static final class FetchTask implements PersistentTaskExecutor.Task2 {
        public final AppSetIdProbeBase provider;
        public final RequestContext request;

        public FetchTask(AppSetIdProbeBase provider, RequestContext request) {
            this.provider = provider;
            this.request = request;
        }

        @Override
        public void run() {
            Task<String> task = new AppSetIdFetcher(provider.context).fetch(provider.getParameter());
            task.addOnCompleteListener(new OnCompleteHandler(this, request));
            task.addOnFailureListener(new TaskFailureHandler(this, request));
        }

        public static void handleCompletion(FetchTask fetchTask, Object unused, Task task) {
            if (task.isSuccessful()) {
                fetchTask.provider.setCachedValue((String) task.getResult());
            }
        }

        public static void handleFailure(FetchTask fetchTask, Object unused, Exception error) {
            fetchTask.provider.setCachedValue(null);
        }
    }
}
