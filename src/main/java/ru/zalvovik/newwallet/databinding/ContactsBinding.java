/*
 * Holds the views of a contacts screen: a search field, a contacts list, a toolbar, and a
 * permission-request block with its button. Only bind is offered, so the hierarchy must already be
 * inflated elsewhere and passed in. bind resolves five children below that root and returns a
 * binding whose root is the same view.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.zalvovik.newwallet.component.ZalvovikToolbar;

public final class ContactsBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final RecyclerView contacts;

	@NonNull
	public final MaterialButton permissionButton;

	@NonNull
	public final LinearLayout requestPermissionContent;

	@NonNull
	public final EditText search;

	@NonNull
	public final ZalvovikToolbar toolbar;

	public ContactsBinding(
			@NonNull ConstraintLayout root,
			@NonNull RecyclerView contacts,
			@NonNull MaterialButton permissionButton,
			@NonNull LinearLayout requestPermissionContent,
			@NonNull EditText search,
			@NonNull ZalvovikToolbar toolbar) {
		this.root = root;
		this.contacts = contacts;
		this.permissionButton = permissionButton;
		this.requestPermissionContent = requestPermissionContent;
		this.search = search;
		this.toolbar = toolbar;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	/**
	 * rootView must be a ConstraintLayout. Each child is looked up among its descendants, never
	 * rootView itself.
	 */
	@NonNull
	public static ContactsBinding bind(@NonNull View rootView) {
		// Leaves the block with the ID of the first required view that is missing.
		int id;
		missingId: {
			id = ru.zalvovik.newwallet.ResourceIds.contacts;
			// If a view with this ID exists but is not a RecyclerView, the cast throws
			// ClassCastException before the null check runs.
			RecyclerView contacts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (contacts == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.permissionButton;
			MaterialButton permissionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
			if (permissionButton == null) {
				break missingId;
			}
			// The permission block must be a LinearLayout. A different container type with this ID
			// fails the cast.
			id = ru.zalvovik.newwallet.ResourceIds.requestPermissionContent;
			LinearLayout requestPermissionContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (requestPermissionContent == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.search;
			EditText search = (EditText) ViewBindings.findChildViewById(rootView, id);
			if (search == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.toolbar;
			// The toolbar must be the app's ZalvovikToolbar class, not a generic toolbar.
			ZalvovikToolbar toolbar = (ZalvovikToolbar) ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}
			return new ContactsBinding((ConstraintLayout) rootView, contacts, permissionButton,
					requestPermissionContent, search, toolbar);
		}
		// getResourceName turns the numeric ID into its package:type/entry name. For example, when
		// search is the first missing view, the message ends in id/search.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
