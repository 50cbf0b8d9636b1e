/*
 * Wraps a ConstraintLayout row holding a payment header text and a RecyclerView of cashback items.
 * inflate builds the row from its layout, attaches it to a parent only when asked, and hands the
 * new root to bind. bind resolves both children and throws a NullPointerException naming the first
 * one it cannot find.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CashbackGroupBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final RecyclerView cashbackItems;

	@NonNull
	public final TextView paymentHeader;

	public CashbackGroupBinding(
			@NonNull ConstraintLayout root,
			@NonNull RecyclerView cashbackItems,
			@NonNull TextView paymentHeader) {
		this.root = root;
		this.cashbackItems = cashbackItems;
		this.paymentHeader = paymentHeader;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static CashbackGroupBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false, so parent only supplies layout params here. Whether the row is
		// attached is decided by the flag below.
		View root = inflater.inflate(ru.zalvovik.newwallet.Layout2.item_operation_cashback_group, parent, false);
		// A true flag needs a non-null parent, because addView is called on it directly.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CashbackGroupBinding bind(@NonNull View rootView) {
		// Leaves the block with the ID of the first required view that is missing.
		int id;
		missingId: {
			id = ru.zalvovik.newwallet.ResourceIds.cashbackItems;
			// findChildViewById searches below rootView, not rootView itself. The header is
			// checked only after this succeeds, so when both are absent only cashbackItems is
			// reported.
			RecyclerView cashbackItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (cashbackItems == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.cashbackPaymentHeader;
			TextView paymentHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (paymentHeader == null) {
				break missingId;
			}
			// The row's root must be a ConstraintLayout, or this cast throws ClassCastException.
			return new CashbackGroupBinding((ConstraintLayout) rootView, cashbackItems,
					paymentHeader);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
