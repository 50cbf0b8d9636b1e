/*
 * Text watcher for the OTP field. It updates the field's own state on each edit and forwards the
 * entered text to the payment screen's view model.
 */
package spay.payment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import spay.sdk.R;
import spay.sdk.view.otpTextView.SpayOtpTextView;

public final class OtpTextWatcher implements TextWatcher {
    public final SpayOtpTextView view;

    public OtpTextWatcher(SpayOtpTextView spayOtpTextView) {
        this.view = spayOtpTextView;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // When more characters were removed than inserted, the edit is a deletion and the error
        // text is cleared. For any other edit the OTP and its tracked length are updated.
        if (before > count) {
            TextView error = this.view.errorView;
            if (error != null) {
                error.setText(R.string.spay_empty_string);
            }
        } else {
            this.view.setOTP(charSequence);
            SpayOtpTextView.updateOtpLength(this.view, charSequence.length());
        }
        MarkerOne spayOtpListener = this.view.getSpayOtpListener();
        if (spayOtpListener != null) {
            SpayOtpTextView view = this.view;
            String enteredText = charSequence.toString();
            // The listener must be a ModelHolder, or the cast throws ClassCastException. Every
            // edit sends the current text to the view model.
            ModelHolder holder = (ModelHolder) spayOtpListener;
            ((PaymentScreenRetryAction) holder.source.getViewModel())
                    .handle(new ValueWrapper(enteredText));
            // When the text reaches otpLength the same text is handled a second time. For example,
            // with otpLength 6, typing the sixth digit sends the six-digit code twice.
            if (charSequence.length() == view.otpLength) {
                String otp = charSequence.toString();
                ((PaymentScreenRetryAction) holder.source.getViewModel()).handle(new ValueWrapper(otp));
            }
        }
    }
}
