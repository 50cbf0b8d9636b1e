/*
 * Renders a StatusState onto an SbpScreenBinding and turns taps into status events. The
 * constructor gets a binding from the provider once. It wires the three buttons to push
 * StatusSuccess, StatusFailed or StatusClosed into eventRelay, and hands the app bar's navigation
 * click to a StatusIntentDispatcher built with this view. bind then runs for each new state and
 * sets the icon, tint, texts, button titles, visibilities and the logo. Every property it touches
 * is set again on each call, so a view that showed an earlier state is fully overwritten.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.redesign;

import android.content.res.Resources;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import com.dravotra.mvi.subscription.SubscriptionView;
import ru.zalvovik.mobile.paymentsdk.subscription.databinding.SbpScreenBinding;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.UiTextResolver;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain.StatusClosed;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain.StatusFailed;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain.StatusState;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain.StatusSuccess;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.StatusButtonState;

public final class PaymentStatusRedesignView extends SubscriptionView
{
    public PaymentStatusRedesignView( Function0<? extends ViewBinding> bindingProvider )
    {
        super( bindingProvider );

        // The provider is invoked here apart from the super call. The cast assumes it yields an
        // SbpScreenBinding; otherwise a ClassCastException is thrown.
        SbpScreenBinding binding = (SbpScreenBinding)bindingProvider.invoke();
        // Each button sends a fixed singleton event, so the listeners set once here serve every
        // later bind.
        binding.primaryButton.setOnClickListener( (View v) -> eventRelay.onNext( StatusSuccess.INSTANCE ) );
        binding.secondaryButton.setOnClickListener( (View v) -> eventRelay.onNext( StatusFailed.INSTANCE ) );
        binding.tertiaryButton.setOnClickListener( (View v) -> eventRelay.onNext( StatusClosed.INSTANCE ) );
        binding.topAppBar.setOnNavigationIconClickListener( new StatusIntentDispatcher( this ) );
    }

    @Override
    public final void bind( ViewBinding viewBinding, Object value )
    {
        SbpScreenBinding binding = (SbpScreenBinding)viewBinding;
        // value must be a StatusState, or this cast fails.
        StatusState state = (StatusState)value;
        Resources res = binding.rootLayout.getResources();

        binding.iconImage.setImageResource( state.getIcon() );

        // With no tint the filter is cleared, so a tint applied by an earlier state does not stay
        // on the new icon.
        if( state.getIconTint() == null )
        {
            binding.iconImage.setColorFilter( null );
        }
        else
        {
            // getIconTint holds a color resource id, which is resolved to a color int against the
            // icon's context before it is applied.
            binding.iconImage.setColorFilter( ContextCompat.getColor(
                    binding.iconImage.getContext(),
                    state.getIconTint().intValue()
            ) );
        }

        binding.descriptionText.setText( UiTextResolver.resolve( state.getTitle(), res ) );

        // The view is hidden when StringsKt.isBlank holds for the resolved message1 text.
        binding.titleText.setVisibility( !StringsKt.isBlank(
                UiTextResolver.resolve( state.getMessage1(), res )
        ) ? View.VISIBLE : View.GONE );

        // fromHtml with flag 0 parses the text as HTML in legacy mode, and the LinkMovementMethod
        // set below makes any links in it respond to taps.
        binding.titleText.setText( HtmlCompat.fromHtml(
                UiTextResolver.resolve( state.getMessage1(), res ),
                0
        ) );
        binding.titleText.setMovementMethod( LinkMovementMethod.getInstance() );

        binding.subtitleText.setVisibility( !StringsKt.isBlank(
                UiTextResolver.resolve( state.getMessage2(), res )
        ) ? View.VISIBLE : View.GONE );

        binding.subtitleText.setText( HtmlCompat.fromHtml(
                UiTextResolver.resolve( state.getMessage2(), res ),
                0
        ) );
        binding.subtitleText.setMovementMethod( LinkMovementMethod.getInstance() );

        binding.primaryButton.setTitle( UiTextResolver.resolve( state.getMainButtonState().getText(), res ) );

        // secondaryState is reused below to hold the tertiary button state.
        StatusButtonState secondaryState;
        binding.secondaryButton.setVisibility(
                ( secondaryState =
                state.getSecondaryButtonState() ) != null ? View.VISIBLE : View.GONE
        );

        // The title is null when the button state or its text is null, and it falls back to an
        // empty string below so no old title stays.
        String secondaryTitle = secondaryState != null ?
                secondaryState.getText() != null ? UiTextResolver.resolve(
                        secondaryState.getText(),
                        res
                ) : null :
                null;

        binding.secondaryButton.setTitle( secondaryTitle == null ? "" : secondaryTitle );

        binding.tertiaryButton.setVisibility(
                ( secondaryState =
                state.getTertiaryButtonState() ) != null ? View.VISIBLE : View.GONE
        );

        String tertiaryTitle = secondaryState != null ?
                secondaryState.getText() != null ? UiTextResolver.resolve( secondaryState.getText(), res ) : null :
                null;

        binding.tertiaryButton.setTitle( tertiaryTitle != null ? tertiaryTitle : "" );

        binding.sbpLogo.setVisibility( state.getShowSbpIcon() ? View.VISIBLE : View.GONE );
    }
}
