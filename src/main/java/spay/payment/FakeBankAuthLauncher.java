/*
 * Flow collector that opens RedirectActivity for each emitted value. The value is passed as a
 * FakeBankAuthData extra under the FAKE_BANK_AUTH_INTENT_KEY key.
 */
package spay.payment;

import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import spay.sdk.RedirectActivity;
import spay.sdk.domain.model.FakeBankAuthData;

public final class FakeBankAuthLauncher implements FlowCollector {
    public final FakeBankFragment fragment;

    public FakeBankAuthLauncher(FakeBankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object authData, Continuation continuation) {
        FakeBankFragment f = this.fragment;
        // requireActivity throws IllegalStateException while the fragment is not attached, so an
        // emission after detachment fails here instead of starting the activity.
        f.requireActivity().startActivity(
                new Intent(f.getContext(), RedirectActivity.class)
                        .putExtra("FAKE_BANK_AUTH_INTENT_KEY", (FakeBankAuthData) authData));
        return Unit.INSTANCE;
    }
}
