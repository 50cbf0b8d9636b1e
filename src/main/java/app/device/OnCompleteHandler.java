/*
 * Forwards the completion of a Google Play services Task to
 * AppSetIdFetcher.FetchTask.handleCompletion, with the stored callback and null as the second
 * argument.
 */
package app.device;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import zone.bi.mobile.fingerprint.api.RequestContext;

public final class OnCompleteHandler implements OnCompleteListener {
    public final AppSetIdFetcher.FetchTask callback;

    public OnCompleteHandler(AppSetIdFetcher.FetchTask callback, RequestContext request) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task task) {
        AppSetIdFetcher.FetchTask.handleCompletion(this.callback, null, task);
    }
}
