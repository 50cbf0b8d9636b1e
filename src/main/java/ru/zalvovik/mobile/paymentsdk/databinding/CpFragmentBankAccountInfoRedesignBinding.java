/*
 * Binds the bank account info screen: a scrollable area with payment details, a list of items, two
 * text components, a processing status view, a main button and a top app bar. inflate hands the
 * new view tree to bind, which fetches the eight children by ID in a fixed order. bind constructs
 * the binding only if none is absent; otherwise it throws, naming the first missing ID. getRoot
 * exposes the top ConstraintLayout.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.component.CpButtonComponent;
import ru.zalvovik.mobile.designsystem.component.CpFooterDescriptionComponent;
import ru.zalvovik.mobile.designsystem.component.CpPaymentDetailsComponent;
import ru.zalvovik.mobile.designsystem.component.CpProcessStatusComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;

/**
 * Корневой binding-класс для <code>cp_fragment_bank_account_info_redesign.xml</code>.
 * <p>
 * Класс используется для связывания UI-компонентов с кодом.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class CpFragmentBankAccountInfoRedesignBinding implements ViewBinding {

    /**
     * Private and reachable only through getRoot, whose ConstraintLayout return type narrows the
     * View declared by ViewBinding.
     */
    private final ConstraintLayout rootView;

    /**
     * Компонент для отрисовки текста на экране.
     */
    public final CpFooterDescriptionComponent fixDataErrors;

    /**
     * Список элементов.
     *
     * @see RecyclerView
     */
    public final RecyclerView items;

    /**
     * Кнопка для действий пользователя на экране.
     */
    public final CpButtonComponent mainButton;

    /**
     * Элемент интерфейса с информацией о платеже.
     */
    public final CpPaymentDetailsComponent paymentDetails;

    /**
     * Элемент интерфейса отображающий информацию о статусе процесса.
     */
    public final CpProcessStatusComponent processingView;

    /**
     * Компонент для прокрутки содержимого экрана при недостатке места.
     */
    public final NestedScrollView scrollView;

    /**
     * Компонент для отрисовки текста на экране.
     */
    public final CpFooterDescriptionComponent supportText;

    /**
     * Верхняя панель экрана.
     */
    public final CpTopAppBarComponent topAppBar;

    /**
     * With no parent, the layout attributes on the XML's top view have no container to be resolved
     * against.
     */
    public static CpFragmentBankAccountInfoRedesignBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater and attaches manually, because with true the inflater would
     * return parent, not the layout's root, and bind would then cast the wrong view. Requires a
     * non-null parent when attachToParent is true.
     */
    public static CpFragmentBankAccountInfoRedesignBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cp_fragment_bank_account_info_redesign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Only reachable from bind, so every argument is non-null whenever an instance exists.
     */
    private CpFragmentBankAccountInfoRedesignBinding(ConstraintLayout rootView, CpFooterDescriptionComponent fixDataErrors,
            RecyclerView items, CpButtonComponent mainButton,
            CpPaymentDetailsComponent paymentDetails,
            CpProcessStatusComponent processingView,
            NestedScrollView scrollView, CpFooterDescriptionComponent supportText,
            CpTopAppBarComponent topAppBar) {
        this.rootView = rootView;
        this.fixDataErrors = fixDataErrors;
        this.items = items;
        this.mainButton = mainButton;
        this.paymentDetails = paymentDetails;
        this.processingView = processingView;
        this.scrollView = scrollView;
        this.supportText = supportText;
        this.topAppBar = topAppBar;
    }

    /**
     * fixDataErrors and supportText are both CpFooterDescriptionComponent; only the ID looked up
     * tells them apart. findChildViewById searches below rootView, so a rootView that is not a
     * ViewGroup finds nothing and the error names fixDataErrors, the first ID checked.
     */
    public static CpFragmentBankAccountInfoRedesignBinding bind(View rootView) {
        // Looks up each required child; the first missing one breaks out to report its ID.
        int id;
        missingId: {
            id = R.id.fixDataErrors;
            CpFooterDescriptionComponent fixDataErrors = ViewBindings.findChildViewById(rootView, id);
            if (fixDataErrors == null) {
                break missingId;
            }

            id = R.id.items;
            RecyclerView items = ViewBindings.findChildViewById(rootView, id);
            if (items == null) {
                break missingId;
            }

            id = R.id.mainButton;
            CpButtonComponent mainButton = ViewBindings.findChildViewById(rootView, id);
            if (mainButton == null) {
                break missingId;
            }

            id = R.id.paymentDetails;
            CpPaymentDetailsComponent paymentDetails = ViewBindings.findChildViewById(rootView, id);
            if (paymentDetails == null) {
                break missingId;
            }

            id = R.id.processingView;
            CpProcessStatusComponent processingView = ViewBindings.findChildViewById(rootView, id);
            if (processingView == null) {
                break missingId;
            }

            // scrollView is found by ID like the rest, and its nesting in the layout does not
            // matter because the search covers all descendants.
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.supportText;
            CpFooterDescriptionComponent supportText = ViewBindings.findChildViewById(rootView, id);
            if (supportText == null) {
                break missingId;
            }

            id = R.id.topAppBar;
            CpTopAppBarComponent topAppBar = ViewBindings.findChildViewById(rootView, id);
            if (topAppBar == null) {
                break missingId;
            }

            // All eight lookups have succeeded here. The top view must be a ConstraintLayout or
            // this cast throws ClassCastException.
            return new CpFragmentBankAccountInfoRedesignBinding((ConstraintLayout) rootView,
                    fixDataErrors, items, mainButton, paymentDetails, processingView, scrollView,
                    supportText, topAppBar);
        }
        // For example, with every view present except topAppBar, all seven earlier checks pass and
        // id is R.id.topAppBar. getResourceName then turns it into the full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
