/*
 * Wraps an inflated fragment_main_cashback view tree and holds direct references to its two
 * buttons and its partner web view. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing tree to bind. Both paths end in bind, which looks up each
 * child by id and builds the binding through the private constructor. A binding is created only
 * when all three children are found and the root can be cast to LinearLayout.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.zalvovik.newwallet.R;
import ru.zalvovik.newwallet.feature.cashback.partners.PartnersWebView;

/**
 * View binding for the fragment_main_cashback layout, written from its callers.
 */
public final class FragmentMainCashbackBinding implements ViewBinding {

    /**
     * Private and exposed through getRoot, which is typed as the layout's root class so callers
     * get a LinearLayout without casting.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton buttonFirst;

    @NonNull
    public final MaterialButton buttonSecond;

    @NonNull
    public final PartnersWebView wvPartnersPage;

    private FragmentMainCashbackBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buttonFirst, @NonNull MaterialButton buttonSecond, @NonNull PartnersWebView wvPartnersPage) {
        this.rootView = rootView;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.wvPartnersPage = wvPartnersPage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainCashbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainCashbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument stays false, so parent only lends layout params and the tree is added
        // afterwards only on request. Passing true with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_main_cashback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainCashbackBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the first
        // missing view. For example, with buttonFirst found and buttonSecond absent, the message
        // names buttonSecond and wvPartnersPage is never checked.
        missingId: {
            id = R.id.buttonFirst;
            MaterialButton buttonFirst = ViewBindings.findChildViewById(rootView, id);
            if (buttonFirst == null) {
                break missingId;
            }

            id = R.id.buttonSecond;
            MaterialButton buttonSecond = ViewBindings.findChildViewById(rootView, id);
            if (buttonSecond == null) {
                break missingId;
            }

            id = R.id.wvPartnersPage;
            PartnersWebView wvPartnersPage = ViewBindings.findChildViewById(rootView, id);
            if (wvPartnersPage == null) {
                break missingId;
            }

            return new FragmentMainCashbackBinding((LinearLayout) rootView, buttonFirst, buttonSecond, wvPartnersPage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
