/*
 * Binds the bank account entry screen: input fields for account number, bik and purpose, a list of
 * saved accounts in its own container, and a container for a new account. It also covers two
 * inline notification components, a save switch with its description, payment details, a
 * processing status view, a main button, a top app bar and a scroll view. bind resolves all
 * fifteen children by ID in declaration order and builds the binding only when all are present;
 * otherwise it throws with the first absent ID's resource name. inflate only creates the view tree
 * and delegates to bind.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.component.CpButtonComponent;
import ru.zalvovik.mobile.designsystem.component.CpFooterDescriptionComponent;
import ru.zalvovik.mobile.designsystem.component.CpInputComponent;
import ru.zalvovik.mobile.designsystem.component.CpNotificationInlineComponent;
import ru.zalvovik.mobile.designsystem.component.CpPaymentDetailsComponent;
import ru.zalvovik.mobile.designsystem.component.CpProcessStatusComponent;
import ru.zalvovik.mobile.designsystem.component.CpSwitchComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;

/**
 * Корневой binding-класс для <code>cp_fragment_bank_account_redesign.xml</code>.
 * <p>
 * Класс используется для связывания UI-компонентов с кодом.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class CpFragmentBankAccountRedesignBinding implements ViewBinding {

    /**
     * Top view of the layout as a ConstraintLayout. getRoot returns it, and every other field is a
     * descendant found through it.
     */
    private final ConstraintLayout rootView;

    /**
     * Компонент отрисовки поля ввода.
     */
    public final CpInputComponent accountNumber;

    /**
     * Компонент для отрисовки информационных сообщений для пользователя.
     */
    public final CpNotificationInlineComponent announcements;

    /**
     * Список банковских счетов.
     *
     * @see RecyclerView
     */
    public final RecyclerView bankAccounts;

    /**
     * Контейнер для размещения группы элементов в интерфейсе пользователя.
     *
     * @see LinearLayout
     */
    public final LinearLayout bankAccountsContainer;

    /**
     * Компонент отрисовки поля ввода.
     */
    public final CpInputComponent bik;

    /**
     * Кнопка для действий пользователя на экране.
     */
    public final CpButtonComponent mainButton;

    /**
     * Контейнер для размещения группы элементов в интерфейсе пользователя.
     *
     * @see LinearLayout
     */
    public final LinearLayout newBankAccountContainer;

    /**
     * Компонент для отрисовки информационных сообщений для пользователя.
     */
    public final CpNotificationInlineComponent notification;

    /**
     * Элемент интерфейса с информацией о платеже.
     */
    public final CpPaymentDetailsComponent paymentDetails;

    /**
     * Элемент интерфейса отображающий информацию о статусе процесса.
     */
    public final CpProcessStatusComponent processingView;

    /**
     * Компонент отрисовки поля ввода.
     */
    public final CpInputComponent purpose;

    /**
     * Компонент для отрисовки текста на экране.
     */
    public final CpFooterDescriptionComponent saveAccountDescription;

    /**
     * Элемент интерфейса, позволяющий пользователю переключать опцию.
     */
    public final CpSwitchComponent savePocketSwitch;

    /**
     * Компонент для прокрутки содержимого экрана при недостатке места.
     */
    public final NestedScrollView scrollView;

    /**
     * Верхняя панель экрана.
     */
    public final CpTopAppBarComponent topAppBar;

    /**
     * Convenience form with no parent and no attaching; the caller places getRoot() into a
     * container later.
     */
    public static CpFragmentBankAccountRedesignBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached because attachToRoot true would make the inflater return parent, not the
     * new root, and bind would cast the wrong view. When attachToParent is true, parent must not
     * be null, or addView fails with NullPointerException.
     */
    public static CpFragmentBankAccountRedesignBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cp_fragment_bank_account_redesign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Covariant override of ViewBinding.getRoot, so callers get the ConstraintLayout type without
     * a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private: bind is the only caller, and it passes views already checked non-null, so no field
     * of a live instance is null.
     */
    private CpFragmentBankAccountRedesignBinding(ConstraintLayout rootView, CpInputComponent accountNumber,
            CpNotificationInlineComponent announcements,
            RecyclerView bankAccounts, LinearLayout bankAccountsContainer, CpInputComponent bik,
            CpButtonComponent mainButton, LinearLayout newBankAccountContainer, CpNotificationInlineComponent notification,
            CpPaymentDetailsComponent paymentDetails, CpProcessStatusComponent processingView,
            CpInputComponent purpose, CpFooterDescriptionComponent saveAccountDescription,
            CpSwitchComponent savePocketSwitch, NestedScrollView scrollView,
            CpTopAppBarComponent topAppBar) {
        // Stores the views exactly as bind found them; nothing here validates or reorders them.
        this.rootView = rootView;
        this.accountNumber = accountNumber;
        this.announcements = announcements;
        this.bankAccounts = bankAccounts;
        this.bankAccountsContainer = bankAccountsContainer;
        this.bik = bik;
        this.mainButton = mainButton;
        this.newBankAccountContainer = newBankAccountContainer;
        this.notification = notification;
        this.paymentDetails = paymentDetails;
        this.processingView = processingView;
        this.purpose = purpose;
        this.saveAccountDescription = saveAccountDescription;
        this.savePocketSwitch = savePocketSwitch;
        this.scrollView = scrollView;
        this.topAppBar = topAppBar;
    }

    /**
     * Several fields share a type: three CpInputComponent fields (accountNumber, bik, purpose),
     * two CpNotificationInlineComponent fields (announcements, notification) and two LinearLayout
     * containers. Only the ID at each step keeps them apart, so swapping two IDs would compile and
     * bind the wrong views.
     */
    public static CpFragmentBankAccountRedesignBinding bind(View rootView) {
        // Looks up each required child; the first missing one breaks out to report its ID.
        int id;
        // findChildViewById checks only below rootView, so the root's own ID is never matched. A
        // non-ViewGroup root yields null for every ID, and accountNumber is reported.
        missingId: {
            id = R.id.accountNumber;
            CpInputComponent accountNumber = ViewBindings.findChildViewById(rootView, id);
            if (accountNumber == null) {
                break missingId;
            }

            id = R.id.announcements;
            CpNotificationInlineComponent announcements = ViewBindings.findChildViewById(rootView, id);
            if (announcements == null) {
                break missingId;
            }

            // bankAccounts and its container bankAccountsContainer are both required, so a layout
            // holding the list without the container still fails binding.
            id = R.id.bankAccounts;
            RecyclerView bankAccounts = ViewBindings.findChildViewById(rootView, id);
            if (bankAccounts == null) {
                break missingId;
            }

            id = R.id.bankAccountsContainer;
            LinearLayout bankAccountsContainer = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountsContainer == null) {
                break missingId;
            }

            id = R.id.bik;
            CpInputComponent bik = ViewBindings.findChildViewById(rootView, id);
            if (bik == null) {
                break missingId;
            }

            id = R.id.mainButton;
            CpButtonComponent mainButton = ViewBindings.findChildViewById(rootView, id);
            if (mainButton == null) {
                break missingId;
            }

            id = R.id.newBankAccountContainer;
            LinearLayout newBankAccountContainer = ViewBindings.findChildViewById(rootView, id);
            if (newBankAccountContainer == null) {
                break missingId;
            }

            id = R.id.notification;
            CpNotificationInlineComponent notification = ViewBindings.findChildViewById(rootView, id);
            if (notification == null) {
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

            id = R.id.purpose;
            CpInputComponent purpose = ViewBindings.findChildViewById(rootView, id);
            if (purpose == null) {
                break missingId;
            }

            id = R.id.saveAccountDescription;
            CpFooterDescriptionComponent saveAccountDescription = ViewBindings.findChildViewById(rootView, id);
            if (saveAccountDescription == null) {
                break missingId;
            }

            // A null here stops the search, so scrollView and topAppBar are not looked up.
            id = R.id.savePocketSwitch;
            CpSwitchComponent savePocketSwitch = ViewBindings.findChildViewById(rootView, id);
            if (savePocketSwitch == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.topAppBar;
            CpTopAppBarComponent topAppBar = ViewBindings.findChildViewById(rootView, id);
            if (topAppBar == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups. The cast to ConstraintLayout throws
            // ClassCastException if the layout's top view has another type.
            return new CpFragmentBankAccountRedesignBinding((ConstraintLayout) rootView,
                    accountNumber, announcements, bankAccounts, bankAccountsContainer, bik,
                    mainButton, newBankAccountContainer, notification, paymentDetails,
                    processingView, purpose, saveAccountDescription, savePocketSwitch, scrollView,
                    topAppBar);
        }
        // Worked case: if purpose is the only absent view, the ten lookups before it succeed and
        // id is R.id.purpose when the break happens. The four later views are skipped, and the
        // message ends with the resource name of purpose, in the form package:id/purpose.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
