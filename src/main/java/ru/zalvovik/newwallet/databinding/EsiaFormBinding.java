/*
 * Binds an already inflated form screen whose root is a ConstraintLayout. It exposes sixteen
 * required children: the scroll view, name, passport and SNILS input wrappers, the clickable texts
 * and card containers for the passport date and SNILS, the personal-data card, a flash message
 * view, the send ProgressButton, the toolbar and the passport date title. Construction goes
 * through bind only. bind checks the children one by one and builds the binding when all sixteen
 * are present. Otherwise it throws a NullPointerException carrying the resource name of the first
 * absent ID.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.R;
import ru.zalvovik.newwallet.component.ZalvovikToolbar;
import ru.zalvovik.newwallet.component.ProgressButton;
import ru.zalvovik.newwallet.component.message.FlashMessageView;
import ru.zalvovik.newwallet.feature.identification.onlineform.presentation.InputView;

public final class EsiaFormBinding implements ViewBinding {

    /**
     * Главный {@link ConstraintLayout}.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Скролл с контентом. [R.id.digitalProfileNestedScroll]
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Обёртка для поля ввода имени. [R.id.esiaFormFirstName]
     */
    @NonNull
    public final InputView firstNameInput;

    /**
     * Flash message area, bound from R.id.esiaFormFlashMessageView; like every field here it is
     * never null once bind succeeds.
     */
    @NonNull
    public final FlashMessageView flashMessageView;

    /**
     * Обёртка для поля ввода отчества. [R.id.esiaFormMiddleName]
     */
    @NonNull
    public final InputView middleNameInput;

    /**
     * Обёртка для поля ввода фамилии. [R.id.esiaFormLastName]
     */
    @NonNull
    public final InputView lastNameInput;

    /**
     * Кликабельный текст поля даты паспорта. [R.id.esiaFormPassportClickableText]
     */
    @NonNull
    public final TextView passportClickableText;

    /**
     * Контейнер поля даты паспорта. [R.id.esiaFormPassportDateContainer]
     */
    @NonNull
    public final CardView passportDateContainer;

    /**
     * Обёртка для поля ввода номера паспорта. [R.id.esiaFormPassportNumber]
     */
    @NonNull
    public final InputView passportNumberInput;

    /**
     * Обёртка для поля ввода серии паспорта. [R.id.esiaFormPassportSeries]
     */
    @NonNull
    public final InputView passportSeriesInput;

    /**
     * Контейнер ПД. [R.id.esiaFormPdContainer]
     */
    @NonNull
    public final CardView pdContainer;

    /**
     * Кнопка отправки данных пользователя. [R.id.esiaFormSendButton]
     */
    @NonNull
    public final ProgressButton sendButton;

    /**
     * Обёртка для поля ввода СНИЛС. [R.id.esiaFormSnils]
     */
    @NonNull
    public final InputView snilsInput;

    /**
     * Кликабельный текст поля СНИЛС. [R.id.esiaFormSnilsClickableText]
     */
    @NonNull
    public final TextView snilsClickableText;

    /**
     * Контейнер поля СНИЛС. [R.id.esiaFormSnilsContainer]
     */
    @NonNull
    public final CardView snilsContainer;

    /**
     * Тулбар. [R.id.esiaFormToolbar]
     */
    @NonNull
    public final ZalvovikToolbar toolbar;

    /**
     * Заголовок даты выдачи паспорта. [R.id.passportDateTitle]
     */
    @NonNull
    public final TextView passportDateTitle;

    /**
     * Lookups run in alphabetical order of the ID names, not in field order. So flashMessageView
     * is resolved between first and last name, and passportDateTitle comes last. When several
     * views are missing, the one reported is the first missing in this order.
     */
    @NonNull
    public static EsiaFormBinding bind(@NonNull View view) {

        // id always holds the ID of the lookup in progress; the failure path at the end depends on
        // this to report which view was absent.
        int id = R.id.digitalProfileNestedScroll;
        NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
        if (scrollView != null) {

            id = R.id.esiaFormFirstName;
            InputView firstNameInput = ViewBindings.findChildViewById(view, id);
            if (firstNameInput != null) {

                id = R.id.esiaFormFlashMessageView;
                FlashMessageView flashMessageView = ViewBindings.findChildViewById(view, id);
                if (flashMessageView != null) {

                    id = R.id.esiaFormLastName;
                    InputView lastNameInput = ViewBindings.findChildViewById(view, id);
                    if (lastNameInput != null) {

                        id = R.id.esiaFormMiddleName;
                        InputView middleNameInput = ViewBindings.findChildViewById(view, id);
                        if (middleNameInput != null) {

                            id = R.id.esiaFormPassportClickableText;
                            TextView passportClickableText = ViewBindings.findChildViewById(view, id);
                            if (passportClickableText != null) {

                                id = R.id.esiaFormPassportDateContainer;
                                CardView passportDateContainer = ViewBindings.findChildViewById(view, id);
                                if (passportDateContainer != null) {

                                    id = R.id.esiaFormPassportNumber;
                                    InputView passportNumberInput = ViewBindings.findChildViewById(view, id);
                                    if (passportNumberInput != null) {

                                        id = R.id.esiaFormPassportSeries;
                                        InputView passportSeriesInput = ViewBindings.findChildViewById(view, id);
                                        if (passportSeriesInput != null) {

                                            id = R.id.esiaFormPdContainer;
                                            CardView pdContainer = ViewBindings.findChildViewById(view, id);
                                            if (pdContainer != null) {

                                                id = R.id.esiaFormSendButton;
                                                ProgressButton sendButton = ViewBindings.findChildViewById(view, id);
                                                if (sendButton != null) {

                                                    id = R.id.esiaFormSnils;
                                                    InputView snilsInput = ViewBindings.findChildViewById(view, id);
                                                    if (snilsInput != null) {

                                                        id = R.id.esiaFormSnilsClickableText;
                                                        TextView snilsClickableText = ViewBindings.findChildViewById(view, id);
                                                        if (snilsClickableText != null) {

                                                            id = R.id.esiaFormSnilsContainer;
                                                            CardView snilsContainer = ViewBindings.findChildViewById(view, id);
                                                            if (snilsContainer != null) {

                                                                id = R.id.esiaFormToolbar;
                                                                ZalvovikToolbar toolbar = ViewBindings.findChildViewById(view, id);
                                                                if (toolbar != null) {

                                                                    id = R.id.passportDateTitle;
                                                                    TextView passportDateTitle = ViewBindings.findChildViewById(view, id);
                                                                    if (passportDateTitle != null) {

                                                                        // Arguments follow the constructor's parameter
                                                                        // order, which differs from field declaration order:
                                                                        // last name comes before middle name here. Several
                                                                        // arguments share the types InputView, TextView and
                                                                        // CardView, so swapping two of them would still
                                                                        // compile but wire the wrong views.
                                                                        return new EsiaFormBinding((ConstraintLayout) view, scrollView, firstNameInput, flashMessageView, lastNameInput, middleNameInput, passportClickableText, passportDateContainer, passportNumberInput, passportSeriesInput, pdContainer, sendButton, snilsInput, snilsClickableText, snilsContainer, toolbar, passportDateTitle);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Falls through here from any nested check that failed. For example, if every view up to
        // the toolbar exists but passportDateTitle does not, id equals R.id.passportDateTitle and
        // its full resource name goes into the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Each parameter is stored in the field of the same name, so order matters only against the
     * call in bind. Assignments for middle and last name appear in field order even though the
     * parameters list last name first.
     */
    public EsiaFormBinding(@NonNull ConstraintLayout root, @NonNull NestedScrollView scrollView, @NonNull InputView firstNameInput, @NonNull FlashMessageView flashMessageView, @NonNull InputView lastNameInput, @NonNull InputView middleNameInput, @NonNull TextView passportClickableText, @NonNull CardView passportDateContainer, @NonNull InputView passportNumberInput, @NonNull InputView passportSeriesInput, @NonNull CardView pdContainer, @NonNull ProgressButton sendButton, @NonNull InputView snilsInput, @NonNull TextView snilsClickableText, @NonNull CardView snilsContainer, @NonNull ZalvovikToolbar toolbar, @NonNull TextView passportDateTitle) {
        this.root = root;
        this.scrollView = scrollView;
        this.firstNameInput = firstNameInput;
        this.flashMessageView = flashMessageView;
        this.middleNameInput = middleNameInput;
        this.lastNameInput = lastNameInput;
        this.passportClickableText = passportClickableText;
        this.passportDateContainer = passportDateContainer;
        this.passportNumberInput = passportNumberInput;
        this.passportSeriesInput = passportSeriesInput;
        this.pdContainer = pdContainer;
        this.sendButton = sendButton;
        this.snilsInput = snilsInput;
        this.snilsClickableText = snilsClickableText;
        this.snilsContainer = snilsContainer;
        this.toolbar = toolbar;
        this.passportDateTitle = passportDateTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
