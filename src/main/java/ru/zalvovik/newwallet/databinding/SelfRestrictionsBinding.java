/*
 * Binds a LinearLayout panel. It holds a title container with a title, a status text, a switch
 * inside a wrapper frame, a RecyclerView inside a NestedScrollView, and a footer block. inflate
 * creates the panel and optionally attaches it, then bind resolves eight children in declaration
 * order, from footer to title container. bind throws naming the first absent child, and casts the
 * root and builds the binding only after all eight are found.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelfRestrictionsBinding implements ViewBinding {
	@NonNull
	public final LinearLayout root;

	/**
	 * Bound from the resource footersBlock, not an ID named footer.
	 */
	@NonNull
	public final LinearLayout footer;

	@NonNull
	public final RecyclerView recyclerView;

	/**
	 * The list and its scroll container are separate fields, each found from the root.
	 * findChildViewById searches every level below the root, so nesting depth does not matter.
	 */
	@NonNull
	public final NestedScrollView recyclerViewContainer;

	@NonNull
	public final TextView status;

	@NonNull
	public final SwitchCompat switchCompat;

	/**
	 * switchWrapper and switchCompat are likewise looked up independently, so moving the switch
	 * out of its wrapper would not break bind.
	 */
	@NonNull
	public final FrameLayout switchWrapper;

	@NonNull
	public final TextView title;

	@NonNull
	public final ConstraintLayout titleContainer;

	/**
	 * Nine arguments in field order, root first. Several share a type (two LinearLayouts, two
	 * TextViews), so a swapped pair still compiles.
	 */
	public SelfRestrictionsBinding(
			@NonNull LinearLayout root,
			@NonNull LinearLayout footer,
			@NonNull RecyclerView recyclerView,
			@NonNull NestedScrollView recyclerViewContainer,
			@NonNull TextView status,
			@NonNull SwitchCompat switchCompat,
			@NonNull FrameLayout switchWrapper,
			@NonNull TextView title,
			@NonNull ConstraintLayout titleContainer) {
		this.root = root;
		this.footer = footer;
		this.recyclerView = recyclerView;
		this.recyclerViewContainer = recyclerViewContainer;
		this.status = status;
		this.switchCompat = switchCompat;
		this.switchWrapper = switchWrapper;
		this.title = title;
		this.titleContainer = titleContainer;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static SelfRestrictionsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// parent is used only for layout params here. Attaching is left to the flag below.
		View root = inflater.inflate(ru.zalvovik.newwallet.Layout2.view_self_restrictions, parent, false);
		// attachToParent true with a null parent throws from addView.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static SelfRestrictionsBinding bind(@NonNull View rootView) {
		// Leaves the block with the ID of the first required view that is missing.
		int id;
		missingId: {
			// Lookup order is footer, recycler view, container, status, switch, wrapper, title,
			// title container. With several missing, only the earliest in this order is reported.
			id = ru.zalvovik.newwallet.ResourceIds.footersBlock;
			LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (footer == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.recyclerView;
			RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.recyclerViewContainer;
			NestedScrollView recyclerViewContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
			if (recyclerViewContainer == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.status;
			TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (status == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.switchCompat;
			// The view must be androidx SwitchCompat. A platform Switch with this ID fails the
			// cast with ClassCastException.
			SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
			if (switchCompat == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.switchWrapper;
			FrameLayout switchWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
			if (switchWrapper == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.title;
			TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.titleContainer;
			ConstraintLayout titleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
			if (titleContainer == null) {
				break missingId;
			}
			// The panel layout's root must be a LinearLayout.
			return new SelfRestrictionsBinding((LinearLayout) rootView, footer, recyclerView,
					recyclerViewContainer, status, switchCompat, switchWrapper, title,
					titleContainer);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
