/*
 * Request value that carries whether the agreement checkbox is ticked; it is compared and hashed
 * on that flag alone.
 */
package spay.payment;

public final class CheckBoxAgreementStatus extends BaseRequest {
    public final boolean isChecked;

    public CheckBoxAgreementStatus(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CheckBoxAgreementStatus)) {
            return false;
        }
        CheckBoxAgreementStatus other = (CheckBoxAgreementStatus) o;
        return isChecked == other.isChecked;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 when checked and 0 otherwise, which keeps it consistent with equals
        // comparing only isChecked.
        int checked = this.isChecked ? 1 : 0;
        return checked != 0 ? 1 : checked;
    }

    @Override
    public final String toString() {
        return "UpdateCheckBoxAgreementStatus(isChecked=" + isChecked + ")";
    }
}
