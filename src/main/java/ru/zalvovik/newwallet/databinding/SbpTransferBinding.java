/*
 * Binds a MaterialCardView containing two InputView fields, one for the recipient phone and one
 * for a message. inflate builds the card, optionally attaches it to parent, and passes it to bind.
 * bind finds the message first and then the phone field, naming the first missing one in the
 * thrown NullPointerException.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.zalvovik.newwallet.feature.identification.onlineform.presentation.InputView;

public final class SbpTransferBinding implements ViewBinding {
	/**
	 * Unlike the other bindings here, the root field is named rootView. getRoot returns it.
	 */
	@NonNull
	public final MaterialCardView rootView;

	@NonNull
	public final InputView message;

	@NonNull
	public final InputView recipientPhone;

	public SbpTransferBinding(
			@NonNull MaterialCardView rootView,
			@NonNull InputView message,
			@NonNull InputView recipientPhone) {
		this.rootView = rootView;
		this.message = message;
		this.recipientPhone = recipientPhone;
	}

	@Override
	@NonNull
	public MaterialCardView getRoot() {
		return rootView;
	}

	@NonNull
	public static SbpTransferBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with attachToRoot false means parent may be null when attachToParent is false.
		// A true flag requires a real parent for addView.
		View root = inflater.inflate(ru.zalvovik.newwallet.Layout2.view_sbp_transfer, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static SbpTransferBinding bind(@NonNull View rootView) {
		// Leaves the block with the ID of the first required view that is missing.
		int id;
		missingId: {
			id = ru.zalvovik.newwallet.ResourceIds.message;
			InputView message = (InputView) ViewBindings.findChildViewById(rootView, id);
			if (message == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.recipientPhoneNumber;
			// The recipientPhone field comes from the resource recipientPhoneNumber. Both fields
			// must be the onlineform InputView class or the cast fails.
			InputView recipientPhone = (InputView) ViewBindings.findChildViewById(rootView, id);
			if (recipientPhone == null) {
				break missingId;
			}
			// The card layout's root must be a MaterialCardView.
			return new SbpTransferBinding((MaterialCardView) rootView, message, recipientPhone);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
