/*
 * Binds a tariff screen built on a ConstraintLayout. It holds a toolbar, a RecyclerView of
 * condition items, a condition button with a background view, a resizable progress bar and a
 * placeholder view. Only bind exists: it expects the inflated root and finds six children in a
 * fixed order. It throws with the resource name of the first missing child, and casts the root
 * only once all six are present.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.zalvovik.newwallet.component.ZalvovikToolbar;
import ru.zalvovik.newwallet.component.ResizableProgressBar;
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView;

public final class TariffBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	/**
	 * Held as a plain View with no cast in bind, so any view type carrying this ID is accepted.
	 */
	@NonNull
	public final View buttonBackground;

	@NonNull
	public final MaterialButton conditionButton;

	@NonNull
	public final RecyclerView conditionItems;

	@NonNull
	public final ResizableProgressBar progressBar;

	@NonNull
	public final ZalvovikToolbar toolbar;

	/**
	 * Bound from the resource trafficPlaceholder. The other children come from tariff-prefixed
	 * IDs.
	 */
	@NonNull
	public final InfoPlaceHolderView trafficPlaceholder;

	/**
	 * Seven arguments in field order, root first.
	 */
	public TariffBinding(
			@NonNull ConstraintLayout root,
			@NonNull View buttonBackground,
			@NonNull MaterialButton conditionButton,
			@NonNull RecyclerView conditionItems,
			@NonNull ResizableProgressBar progressBar,
			@NonNull ZalvovikToolbar toolbar,
			@NonNull InfoPlaceHolderView trafficPlaceholder) {
		this.root = root;
		this.buttonBackground = buttonBackground;
		this.conditionButton = conditionButton;
		this.conditionItems = conditionItems;
		this.progressBar = progressBar;
		this.toolbar = toolbar;
		this.trafficPlaceholder = trafficPlaceholder;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static TariffBinding bind(@NonNull View rootView) {
		// Leaves the block with the ID of the first required view that is missing.
		int id;
		missingId: {
			id = ru.zalvovik.newwallet.ResourceIds.buttonBackground;
			// With no cast, this lookup can fail only by returning null, never by
			// ClassCastException.
			View buttonBackground = ViewBindings.findChildViewById(rootView, id);
			if (buttonBackground == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.tariffConditionButton;
			// conditionButton and conditionItems come from tariffConditionButton and
			// tariffConditionItems. The button must be a MaterialButton.
			MaterialButton conditionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
			if (conditionButton == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.tariffConditionItems;
			RecyclerView conditionItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (conditionItems == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.tariffProgressBar;
			// Cast to the app's ResizableProgressBar. A plain ProgressBar with this ID would fail
			// here.
			ResizableProgressBar progressBar = (ResizableProgressBar) ViewBindings.findChildViewById(rootView, id);
			if (progressBar == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.tariffToolbar;
			ZalvovikToolbar toolbar = (ZalvovikToolbar) ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.trafficPlaceholder;
			// The placeholder is checked last. Its ID is reported only when all five earlier views
			// were found.
			InfoPlaceHolderView trafficPlaceholder = (InfoPlaceHolderView) ViewBindings.findChildViewById(rootView, id);
			if (trafficPlaceholder == null) {
				break missingId;
			}
			// The tariff layout's root must be a ConstraintLayout for this cast to succeed.
			return new TariffBinding((ConstraintLayout) rootView, buttonBackground, conditionButton,
					conditionItems, progressBar, toolbar, trafficPlaceholder);
		}
		// The numeric ID is turned into its full resource name so the exception says which view is
		// absent.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
