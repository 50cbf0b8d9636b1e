/*
 * Binds the online identification form, rooted at a LinearLayout, to typed references. These are a
 * clickable TextView, an inner container, six InputView fields, an InputDocumentsView, the app's
 * own toolbar and a ProgressButton. bind takes an already inflated tree and checks each id in
 * field order, casting to the declared class. It throws a NullPointerException that names the
 * first missing resource. Because six fields share the InputView class, each one's identity comes
 * only from the id constant its lookup uses. Fields are final and set once by the constructor.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.component.ZalvovikToolbar;
import ru.zalvovik.newwallet.component.ProgressButton;
import ru.zalvovik.newwallet.feature.identification.onlineform.presentation.InputDocumentsView;
import ru.zalvovik.newwallet.feature.identification.onlineform.presentation.InputView;

public final class OnlineFormBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to LinearLayout rather than searched for.
     */
    public final LinearLayout root;

    public final TextView onlineFormClickableText;

    public final LinearLayout onlineFormContainer;

    /**
     * One of six InputView fields. Swapping two of their id constants in bind would still compile
     * and cross-wire the fields.
     */
    public final InputView onlineFormDate;

    public final InputDocumentsView onlineFormDocuments;

    public final InputView onlineFormFirstName;

    public final InputView onlineFormLastName;

    public final InputView onlineFormMiddleName;

    public final InputView onlineFormPassportNumber;

    public final InputView onlineFormPassportSeries;

    public final ZalvovikToolbar onlineFormToolbar;

    public final ProgressButton sendButton;

    /**
     * Takes the references as given without checks; bind performs the null checks before calling
     * it.
     */
    public OnlineFormBinding(final LinearLayout root, final TextView onlineFormClickableText, final LinearLayout onlineFormContainer, final InputView onlineFormDate, final InputDocumentsView onlineFormDocuments, final InputView onlineFormFirstName, final InputView onlineFormLastName, final InputView onlineFormMiddleName, final InputView onlineFormPassportNumber, final InputView onlineFormPassportSeries, final ZalvovikToolbar onlineFormToolbar, final ProgressButton sendButton) {
        this.root = root;
        this.onlineFormClickableText = onlineFormClickableText;
        this.onlineFormContainer = onlineFormContainer;
        this.onlineFormDate = onlineFormDate;
        this.onlineFormDocuments = onlineFormDocuments;
        this.onlineFormFirstName = onlineFormFirstName;
        this.onlineFormLastName = onlineFormLastName;
        this.onlineFormMiddleName = onlineFormMiddleName;
        this.onlineFormPassportNumber = onlineFormPassportNumber;
        this.onlineFormPassportSeries = onlineFormPassportSeries;
        this.onlineFormToolbar = onlineFormToolbar;
        this.sendButton = sendButton;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout and returns the root set at
     * construction.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static OnlineFormBinding bind(View rootView) {
        // Holds the id being looked up, so a failure message names exactly that resource.
        int viewId;

        viewId = ru.zalvovik.newwallet.ResourceIds.onlineFormClickableText;
        // The search runs below the root, never on the root itself. A null result means the id is
        // absent from this tree.
        TextView onlineFormClickableText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (onlineFormClickableText == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.onlineFormContainer;
        LinearLayout onlineFormContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (onlineFormContainer == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.onlineFormDate;
        InputView onlineFormDate = (InputView) ViewBindings.findChildViewById(rootView, viewId);
        if (onlineFormDate == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.onlineFormDocuments;
        // InputDocumentsView is a separate class from InputView; a plain InputView under this id
        // fails the cast.
        InputDocumentsView onlineFormDocuments = (InputDocumentsView) ViewBindings.findChildViewById(rootView, viewId);
        if (onlineFormDocuments == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.onlineFormFirstName;
        InputView onlineFormFirstName = (InputView) ViewBindings.findChildViewById(rootView, viewId);
        if (onlineFormFirstName == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.onlineFormLastName;
        InputView onlineFormLastName = (InputView) ViewBindings.findChildViewById(rootView, viewId);
        if (onlineFormLastName == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.onlineFormMiddleName;
        InputView onlineFormMiddleName = (InputView) ViewBindings.findChildViewById(rootView, viewId);
        if (onlineFormMiddleName == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.onlineFormPassportNumber;
        InputView onlineFormPassportNumber = (InputView) ViewBindings.findChildViewById(rootView, viewId);
        if (onlineFormPassportNumber == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.onlineFormPassportSeries;
        InputView onlineFormPassportSeries = (InputView) ViewBindings.findChildViewById(rootView, viewId);
        if (onlineFormPassportSeries == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        // The view under this id must be a ZalvovikToolbar. An androidx Toolbar under the same id
        // fails the cast.
        viewId = ru.zalvovik.newwallet.ResourceIds.onlineFormToolbar;
        ZalvovikToolbar onlineFormToolbar = (ZalvovikToolbar) ViewBindings.findChildViewById(rootView, viewId);
        if (onlineFormToolbar == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.sendButton;
        // Must be the app's ProgressButton; any other button class under this id fails the cast.
        ProgressButton sendButton = (ProgressButton) ViewBindings.findChildViewById(rootView, viewId);
        if (sendButton == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        // Argument order must match the constructor. With six InputView arguments in a row, a
        // reordering would compile and mix up the fields.
        return new OnlineFormBinding((LinearLayout) rootView, onlineFormClickableText, onlineFormContainer, onlineFormDate, onlineFormDocuments, onlineFormFirstName, onlineFormLastName, onlineFormMiddleName, onlineFormPassportNumber, onlineFormPassportSeries, onlineFormToolbar, sendButton);
    }

    /**
     * Never returns normally. It turns the id into its resource name for the message and throws;
     * the return type only serves the return in bind.
     */
    private static OnlineFormBinding throwMissingResourceException(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        NullPointerException npe = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw npe;
    }
 }
