/*
 * Immutable pair of a card status and a timeout, with value equality over both fields and matching
 * hashCode and toString.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.domain.model;

import ru.zalvovik.data.model.CardStatus;

public final class ReissueData {
    public final CardStatus status;
    public final long timeout;

    public ReissueData(CardStatus status, long timeout) {
        this.status = status;
        this.timeout = timeout;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReissueData)) {
            return false;
        }
        ReissueData reissueData = (ReissueData) obj;
        // Status is compared by identity with ==, and timeout numerically; both must match.
        return this.status == reissueData.status && this.timeout == reissueData.timeout;
    }

    @Override
    public int hashCode() {
        // status must be non-null here or this throws NullPointerException. Example: status hash 2
        // and timeout 5 give 2*31+5 = 67, since Long.hashCode(5) is 5.
        return (this.status.hashCode() * 31) + Long.hashCode(this.timeout);
    }

    @Override
    public String toString() {
        return "ReissueData(status=" + this.status + ", timeout=" + this.timeout + ")";
    }
}
