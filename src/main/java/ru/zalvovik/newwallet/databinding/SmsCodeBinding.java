/*
 * Binds an SMS code entry screen. It holds a back arrow, title and subtitle, a state icon, the
 * code input component, a loader, info and error texts, an error container with its button, a
 * change-phone control, a not-getting-SMS text and a ConstraintLayout Group. Only bind exists, so
 * the screen must already be inflated before it is called. bind checks the fourteen children in
 * sequence and builds the binding only when all are present; otherwise it throws a
 * NullPointerException with the resource name of the first missing one.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.zalvovik.mobile.designsystem.component.CpSmsCodeComponent;
import ru.zalvovik.newwallet.presentation.core.LoaderView;

public final class SmsCodeBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	/**
	 * Several fields are named differently from their resource IDs. buttonArrowBack comes from
	 * button_arrowBack, and messagesLayout from linearLayout_messages.
	 */
	@NonNull
	public final ImageView buttonArrowBack;

	@NonNull
	public final MaterialButton errorRemoveButton;

	@NonNull
	public final LinearLayout errorRemoveContainer;

	@NonNull
	public final ImageView identificationStateIcon;

	@NonNull
	public final LinearLayout messagesLayout;

	@NonNull
	public final TextView notGettingSmsMessage;

	/**
	 * This progressBar is a LoaderView, a different class from the ResizableProgressBar used under
	 * the same field name in other bindings.
	 */
	@NonNull
	public final LoaderView progressBar;

	/**
	 * Bound as a TextView, so any TextView subclass with this ID satisfies the cast, including
	 * button classes.
	 */
	@NonNull
	public final TextView smsChangePhoneButton;

	/**
	 * A ConstraintLayout Group is a helper view found by ID like any other child. It applies its
	 * visibility to the views it references.
	 */
	@NonNull
	public final Group smsGroup;

	/**
	 * The code input comes from the design-system package. A layout using any other class for this
	 * ID fails the cast.
	 */
	@NonNull
	public final CpSmsCodeComponent smsValue;

	@NonNull
	public final TextView subtitle;

	/**
	 * textViewErrorMessage and textViewInfoMessage are bound from textView_errorMessage and
	 * textView_infoMessage.
	 */
	@NonNull
	public final TextView textViewErrorMessage;

	@NonNull
	public final TextView textViewInfoMessage;

	@NonNull
	public final TextView title;

	/**
	 * Fifteen arguments, root first and then in field order. Most are TextView or LinearLayout, so
	 * swapped arguments of the same type still compile.
	 */
	public SmsCodeBinding(
			@NonNull ConstraintLayout root,
			@NonNull ImageView buttonArrowBack,
			@NonNull MaterialButton errorRemoveButton,
			@NonNull LinearLayout errorRemoveContainer,
			@NonNull ImageView identificationStateIcon,
			@NonNull LinearLayout messagesLayout,
			@NonNull TextView notGettingSmsMessage,
			@NonNull LoaderView progressBar,
			@NonNull TextView smsChangePhoneButton,
			@NonNull Group smsGroup,
			@NonNull CpSmsCodeComponent smsValue,
			@NonNull TextView subtitle,
			@NonNull TextView textViewErrorMessage,
			@NonNull TextView textViewInfoMessage,
			@NonNull TextView title) {
		this.root = root;
		this.buttonArrowBack = buttonArrowBack;
		this.errorRemoveButton = errorRemoveButton;
		this.errorRemoveContainer = errorRemoveContainer;
		this.identificationStateIcon = identificationStateIcon;
		this.messagesLayout = messagesLayout;
		this.notGettingSmsMessage = notGettingSmsMessage;
		this.progressBar = progressBar;
		this.smsChangePhoneButton = smsChangePhoneButton;
		this.smsGroup = smsGroup;
		this.smsValue = smsValue;
		this.subtitle = subtitle;
		this.textViewErrorMessage = textViewErrorMessage;
		this.textViewInfoMessage = textViewInfoMessage;
		this.title = title;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static SmsCodeBinding bind(@NonNull View rootView) {
		// Leaves the block with the ID of the first required view that is missing.
		int id;
		missingId: {
			// The back arrow is checked first. Every later lookup runs only once all earlier views
			// were found.
			id = ru.zalvovik.newwallet.ResourceIds.button_arrowBack;
			ImageView buttonArrowBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (buttonArrowBack == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.errorRemoveButton;
			MaterialButton errorRemoveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
			if (errorRemoveButton == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.errorRemoveContainer;
			LinearLayout errorRemoveContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (errorRemoveContainer == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.identificationStateIcon;
			ImageView identificationStateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (identificationStateIcon == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.linearLayout_messages;
			LinearLayout messagesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (messagesLayout == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.notGettingSmsMessage;
			TextView notGettingSmsMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (notGettingSmsMessage == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.progressBar;
			// Resolved by the resource progressBar. The cast to LoaderView fails if the layout
			// uses a plain ProgressBar here.
			LoaderView progressBar = (LoaderView) ViewBindings.findChildViewById(rootView, id);
			if (progressBar == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.smsChangePhoneButton;
			TextView smsChangePhoneButton = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (smsChangePhoneButton == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.smsGroup;
			// Group has no children of its own. It is still located by findChildViewById because
			// it sits in the hierarchy as a view.
			Group smsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
			if (smsGroup == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.smsValue;
			CpSmsCodeComponent smsValue = (CpSmsCodeComponent) ViewBindings.findChildViewById(rootView, id);
			if (smsValue == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.subtitle;
			TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (subtitle == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.textView_errorMessage;
			TextView textViewErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (textViewErrorMessage == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.textView_infoMessage;
			TextView textViewInfoMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (textViewInfoMessage == null) {
				break missingId;
			}
			id = ru.zalvovik.newwallet.ResourceIds.title;
			// title is checked last. When only title is missing, the error comes after thirteen
			// successful lookups.
			TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
				break missingId;
			}
			// The screen's root must be a ConstraintLayout, or this cast throws
			// ClassCastException.
			return new SmsCodeBinding((ConstraintLayout) rootView, buttonArrowBack,
					errorRemoveButton, errorRemoveContainer, identificationStateIcon,
					messagesLayout, notGettingSmsMessage, progressBar,
					smsChangePhoneButton, smsGroup, smsValue,
					subtitle, textViewErrorMessage, textViewInfoMessage,
					title);
		}
		// Example: if smsValue and title are both missing, id still holds smsValue's ID when the
		// break runs, so the message names smsValue.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
