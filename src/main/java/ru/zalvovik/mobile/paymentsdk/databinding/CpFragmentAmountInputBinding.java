/*
 * Binds the amount entry screen: two input fields each inside a card, error and commission texts
 * under the amount, a list of quick sums, a logo view, a main button and a top app bar. Callers
 * obtain an instance through inflate or bind. bind resolves all ten child views by ID before
 * construction, so it either returns a fully populated binding or throws an exception naming the
 * first absent view. Fields are final and public, set once in the constructor and never
 * reassigned.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.component.CpButtonComponent;
import ru.zalvovik.mobile.designsystem.component.CpFooterDescriptionComponent;
import ru.zalvovik.mobile.designsystem.component.CpInputComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.SbpLogoView;

/**
 * Корневой binding-класс для <code>cp_fragment_amount_input.xml</code>.
 * <p>
 * Класс используется для связывания UI-компонентов с кодом.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class CpFragmentAmountInputBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot; the other fields are its descendants.
     */
    private final ConstraintLayout rootView;

    /**
     * Компонент отрисовки поля ввода.
     */
    public final CpInputComponent amount;

    /**
     * Контейнер для размещения группы элементов в интерфейсе пользователя.
     */
    public final CardView amountContainer;

    /**
     * Компонент для отрисовки текста под полем ввода на экране.
     */
    public final CpFooterDescriptionComponent amountError;

    /**
     * Компонент для отрисовки текста под полем ввода на экране.
     */
    public final CpFooterDescriptionComponent commissionText;

    /**
     * Кнопка для действий пользователя на экране.
     */
    public final CpButtonComponent mainButton;

    /**
     * Компонент отрисовки поля ввода.
     */
    public final CpInputComponent message;

    /**
     * Контейнер для размещения группы элементов в интерфейсе пользователя.
     */
    public final CardView messageContainer;

    /**
     * Список быстрых сумм.
     *
     * @see RecyclerView
     */
    public final RecyclerView quickSums;

    /**
     * Required like every other child: a layout without an sbpLogo ID makes bind throw instead of
     * leaving this field null.
     */
    public final SbpLogoView sbpLogo;

    /**
     * Верхняя панель экрана.
     */
    public final CpTopAppBarComponent topAppBar;

    /**
     * Shortcut for inflate(inflater, null, false). With no parent, the root is neither attached
     * nor given parent layout params.
     */
    public static CpFragmentAmountInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and then adds the view to parent by hand. This way bind receives the new
     * layout's root rather than the parent that inflate returns when attachToRoot is true. parent
     * must be non-null when attachToParent is true.
     */
    public static CpFragmentAmountInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cp_fragment_amount_input, parent, false);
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
     * Private so that only bind creates instances, after every view has been found non-null.
     */
    private CpFragmentAmountInputBinding(ConstraintLayout rootView,
            CpInputComponent amount, CardView amountContainer,
            CpFooterDescriptionComponent amountError,
            CpFooterDescriptionComponent commissionText,
            CpButtonComponent mainButton, CpInputComponent message,
            CardView messageContainer, RecyclerView quickSums,
            SbpLogoView sbpLogo, CpTopAppBarComponent topAppBar) {
        this.rootView = rootView;
        this.amount = amount;
        this.amountContainer = amountContainer;
        this.amountError = amountError;
        this.commissionText = commissionText;
        this.mainButton = mainButton;
        this.message = message;
        this.messageContainer = messageContainer;
        this.quickSums = quickSums;
        this.sbpLogo = sbpLogo;
        this.topAppBar = topAppBar;
    }

    /**
     * The two CpInputComponent views (amount, message) and the two CpFooterDescriptionComponent
     * views (amountError, commissionText) share a type and differ only by ID. The ID on each
     * lookup, not the type, therefore decides which field receives which view.
     */
    public static CpFragmentAmountInputBinding bind(View rootView) {
        // Looks up each required child; the first missing one breaks out to report its ID.
        int id;
        missingId: {
            id = R.id.amount;
            CpInputComponent amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.amountContainer;
            CardView amountContainer = ViewBindings.findChildViewById(rootView, id);
            if (amountContainer == null) {
                break missingId;
            }

            id = R.id.amountError;
            CpFooterDescriptionComponent amountError = ViewBindings.findChildViewById(rootView, id);
            if (amountError == null) {
                break missingId;
            }

            id = R.id.commissionText;
            CpFooterDescriptionComponent commissionText = ViewBindings.findChildViewById(rootView, id);
            if (commissionText == null) {
                break missingId;
            }

            id = R.id.mainButton;
            CpButtonComponent mainButton = ViewBindings.findChildViewById(rootView, id);
            if (mainButton == null) {
                break missingId;
            }

            id = R.id.message;
            CpInputComponent message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.messageContainer;
            CardView messageContainer = ViewBindings.findChildViewById(rootView, id);
            if (messageContainer == null) {
                break missingId;
            }

            id = R.id.quickSums;
            RecyclerView quickSums = ViewBindings.findChildViewById(rootView, id);
            if (quickSums == null) {
                break missingId;
            }

            id = R.id.sbpLogo;
            SbpLogoView sbpLogo = ViewBindings.findChildViewById(rootView, id);
            if (sbpLogo == null) {
                break missingId;
            }

            id = R.id.topAppBar;
            CpTopAppBarComponent topAppBar = ViewBindings.findChildViewById(rootView, id);
            if (topAppBar == null) {
                break missingId;
            }

            // The top view is cast to ConstraintLayout; any other root type fails here with
            // ClassCastException rather than with the missing-view message.
            return new CpFragmentAmountInputBinding((ConstraintLayout) rootView, amount,
                    amountContainer, amountError, commissionText, mainButton, message,
                    messageContainer, quickSums, sbpLogo, topAppBar);
        }
        // Worked case: amount, amountContainer and amountError are found but commissionText is
        // not. id is left at R.id.commissionText, mainButton and the later views are never looked
        // up, and the exception text ends with the resource name of commissionText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
