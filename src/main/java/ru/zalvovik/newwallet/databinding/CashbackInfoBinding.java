/*
 * Binds six views of a cashback info block: amount, previous-period amount, message, title, icon
 * and the card holding the icon. As with the chip binding, inflate merges the layout into a
 * non-null parent and binds against that parent, so getRoot returns the caller's container. bind
 * checks each child in turn and stops at the first one missing.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CashbackInfoBinding implements ViewBinding {
	@NonNull
	public final View root;

	@NonNull
	public final TextView amount;

	@NonNull
	public final CardView iconCard;

	@NonNull
	public final TextView message;

	@NonNull
	public final TextView previousAmount;

	@NonNull
	public final TextView title;

	@NonNull
	public final ImageView icon;

	/**
	 * Parameter order differs from field order: title and icon come before previousAmount.
	 * Positional callers must follow this signature, not the field list.
	 */
	public CashbackInfoBinding(
			@NonNull View root,
			@NonNull TextView amount,
			@NonNull CardView iconCard,
			@NonNull TextView message,
			@NonNull TextView title,
			@NonNull ImageView icon,
			@NonNull TextView previousAmount) {
		this.root = root;
		this.amount = amount;
		this.iconCard = iconCard;
		this.message = message;
		this.title = title;
		this.icon = icon;
		this.previousAmount = previousAmount;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}

	@NonNull
	public static CashbackInfoBinding inflate(@NonNull LayoutInflater inflater,
			@NonNull ViewGroup parent) {
		// The annotation alone does not stop null, so this check makes the failure explicit.
		if (parent == null) {
			throw new NullPointerException("parent");
		}
		// The inflated views are added to parent, and parent is what bind then searches.
		inflater.inflate(ru.zalvovik.newwallet.Layout2.view_cashback_info, parent);
		return bind(parent);
	}

	@NonNull
	public static CashbackInfoBinding bind(@NonNull View rootView) {
		// Leaves the block with the ID of the first required view that is missing.
		int id;
		missingId: {
			// The order is amount, icon card, message, title, icon, previous amount. When several
			// are absent, the error names the earliest of them.
			id = ru.zalvovik.newwallet.ResourceIds.cashbackAmount;
			TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (amount == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.cashbackIconCard;
			CardView iconCard = (CardView) ViewBindings.findChildViewById(rootView, id);
			if (iconCard == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.cashbackMessage;
			TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (message == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.cashbackTitle;
			TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.imageView7;
			// The icon field is bound from the resource imageView7. Searching the layout for
			// "icon" will not find it.
			ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (icon == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.previousPeriodAmount;
			TextView previousAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (previousAmount == null) {
				break missingId;
			}
			return new CashbackInfoBinding(rootView, amount, iconCard, message, title, icon,
					previousAmount);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
