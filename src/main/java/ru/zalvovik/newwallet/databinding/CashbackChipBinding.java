/*
 * Binds the single amount text view of a chip layout that is inflated straight into a
 * caller-supplied parent. The parent itself becomes the binding root. inflate attaches the layout
 * to the parent, then bind finds the amount view beneath that parent or throws.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CashbackChipBinding implements ViewBinding {
	@NonNull
	public final View root;

	@NonNull
	public final TextView amount;

	public CashbackChipBinding(@NonNull View root, @NonNull TextView amount) {
		this.root = root;
		this.amount = amount;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}

	@NonNull
	public static CashbackChipBinding inflate(@NonNull LayoutInflater inflater,
			@NonNull ViewGroup parent) {
		// @NonNull is not enforced at run time, so a null parent is rejected here by name instead
		// of failing inside the inflater.
		if (parent == null) {
			throw new NullPointerException("parent");
		}
		// With a non-null root, LayoutInflater adds the inflated views to parent and returns
		// parent. That is why bind works on parent directly.
		inflater.inflate(ru.zalvovik.newwallet.Layout2.view_cashback_chip, parent);
		return bind(parent);
	}

	@NonNull
	public static CashbackChipBinding bind(@NonNull View rootView) {
		// Leaves the block with the ID of the first required view that is missing.
		int id;
		missingId: {
			id = ru.zalvovik.newwallet.ResourceIds.amount;
			TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (amount == null) {
				break missingId;
			}
			return new CashbackChipBinding(rootView, amount);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
