/*
 * Binds a ConstraintLayout holding a placeholder view and a resizable progress bar. Only bind is
 * provided: it takes an already inflated root and finds the two children by ID. It throws a
 * NullPointerException naming whichever is missing first, checking the placeholder before the
 * progress bar.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.component.ResizableProgressBar;
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView;

public final class DcControllerBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final InfoPlaceHolderView placeholder;

	@NonNull
	public final ResizableProgressBar progressBar;

	public DcControllerBinding(
			@NonNull ConstraintLayout root,
			@NonNull InfoPlaceHolderView placeholder,
			@NonNull ResizableProgressBar progressBar) {
		this.root = root;
		this.placeholder = placeholder;
		this.progressBar = progressBar;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	/**
	 * rootView is cast to ConstraintLayout only after both lookups succeed. A wrong root type
	 * therefore surfaces as ClassCastException, not as the missing-view error.
	 */
	@NonNull
	public static DcControllerBinding bind(@NonNull View rootView) {
		// Leaves the block with the ID of the first required view that is missing.
		int id;
		missingId: {
			id = ru.zalvovik.newwallet.ResourceIds.dcControllerPlaceholder;
			InfoPlaceHolderView placeholder = (InfoPlaceHolderView) ViewBindings.findChildViewById(rootView, id);
			if (placeholder == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.dcControllerProgressBar;
			// Reached only once the placeholder is found. id now holds the progress bar's ID, so
			// the error path reports this view.
			ResizableProgressBar progressBar = (ResizableProgressBar) ViewBindings.findChildViewById(rootView, id);
			if (progressBar == null) {
				break missingId;
			}
			return new DcControllerBinding((ConstraintLayout) rootView, placeholder, progressBar);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
