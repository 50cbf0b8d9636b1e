/*
 * Collects fingerprint issues from any thread and hands them off in batches. The report methods
 * add to the list under the object's lock, and getReport builds a FingerprintError from the list
 * and then empties it. trace only writes to the verbose log.
 */
package app.device;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import zone.bi.mobile.fingerprint.api.FingerprintError;
import zone.bi.mobile.fingerprint.api.FingerprintParameter;
import zone.bi.mobile.fingerprint.api.Issue;

/**
 * Gathers the issues met while fingerprints are taken; getReport gives those of the last
 * fingerprint so far.
 */
public class EventAggregator {
    private final List<Issue> issues = new ArrayList<>();

    public void trace(String message) {
        if (message != null) Log.v("Fingerprint", message);
    }

    public synchronized void reportError(FingerprintParameter parameter, CollectionException error) {
        // A CodedException keeps its numeric code; any other error gets -1, and a null message
        // becomes the text "null".
        issues.add(new Issue(parameter, Issue.Severity.Error, String.valueOf(error.getMessage()),
                error instanceof CodedException ? ((CodedException) error).numericCode : -1));
    }

    public synchronized void reportIssue(FingerprintParameter parameter, Issue.Severity severity, String message, int code) {
        issues.add(new Issue(parameter, severity, message, code));
    }

    public synchronized FingerprintError getReport() {
        FingerprintError report = new FingerprintError(issues);
        issues.clear();
        return report;
    }
}
