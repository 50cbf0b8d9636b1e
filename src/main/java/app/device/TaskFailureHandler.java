/*
 * Passes a failed Task's exception to AppSetIdFetcher.FetchTask.handleFailure, with the stored
 * callback and null as the second argument.
 */
package app.device;

import com.google.android.gms.tasks.OnFailureListener;

import zone.bi.mobile.fingerprint.api.RequestContext;

public final class TaskFailureHandler implements OnFailureListener {
    public final AppSetIdFetcher.FetchTask callback;

    public TaskFailureHandler(AppSetIdFetcher.FetchTask callback, RequestContext request) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception e) {
        AppSetIdFetcher.FetchTask.handleFailure(this.callback, null, e);
    }
}
