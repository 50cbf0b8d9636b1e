/*
 * Binds a LinearLayout list item holding an index text and a body text. inflate creates the item
 * from its layout, adds it to parent only on request, then passes it to bind. bind finds both
 * texts and wraps them with the root, throwing on the first one absent.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NumericListItemBinding implements ViewBinding {
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final TextView index;

	@NonNull
	public final TextView text;

	public NumericListItemBinding(
			@NonNull LinearLayout root,
			@NonNull TextView index,
			@NonNull TextView text) {
		this.root = root;
		this.index = index;
		this.text = text;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static NumericListItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// false keeps the inflater from attaching, so attachToParent alone decides. A non-null
		// parent still supplies layout params.
		View root = inflater.inflate(ru.zalvovik.newwallet.Layout2.item_numeric_list_item, parent, false);
		// A true flag with a null parent makes addView throw NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static NumericListItemBinding bind(@NonNull View rootView) {
		// Leaves the block with the ID of the first required view that is missing.
		int id;
		missingId: {
			id = ru.zalvovik.newwallet.ResourceIds.index;
			// index is checked before text, so an item lacking both reports index.
			TextView index = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (index == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.text;
			TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (text == null) {
				break missingId;
			}
			// The item layout's root must be a LinearLayout for this cast to pass.
			return new NumericListItemBinding((LinearLayout) rootView, index, text);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
