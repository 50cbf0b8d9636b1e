package zone.bi.mobile.fingerprint.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The issues of one fingerprint, in the order they were met.
 */
public final class FingerprintError {
    private final List<Issue> issues;

    public FingerprintError(List<Issue> issues) {
        this.issues = Collections.unmodifiableList(new ArrayList<>(issues));
    }

    public List<Issue> getIssues() {
        return issues;
    }

    public boolean isEmpty() {
        return issues.isEmpty();
    }
}
