/*
 * Coroutine exception handler for RefillViewModel. When a coroutine whose context holds this
 * element fails, the error is first logged through the view model's logger together with
 * LoadErrorMessage. It is then turned by the view model's ErrorMapper into arguments for an
 * ErrorDialogScreen. That screen is wrapped in a ShowDialogCommand and sent to the navigator's
 * router.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;


import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation.NavigationHolder;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.command.ShowDialogCommand;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.errordialog.presentation.ErrorDialogScreen;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.errorhandler.ErrorMapper;

public final class RefillExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
	public final RefillViewModel viewModel;

	public RefillExceptionHandler(CoroutineExceptionHandler.Key key, RefillViewModel viewModel) {
		// The key given to the superclass is how the coroutine context finds this element;
		// RefillViewModel passes CoroutineExceptionHandler.Key.
		super(key);
		this.viewModel = viewModel;
	}

	// Логирует ошибку и показывает диалог с ней
	@Override
	public final void handleException(CoroutineContext context, Throwable exception) {
		// Logging comes before navigation, so the error is already recorded even if building or
		// showing the dialog throws.
		this.viewModel.logger.exception(exception, LoadErrorMessage.INSTANCE);
		RefillViewModel refillviewmodel = this.viewModel;
		NavigationHolder navigationholder = refillviewmodel.navigator;
		// getClass() here throws NullPointerException on a null navigator before any dialog object
		// is created.
		navigationholder.getClass();

		ShowDialogCommand dialog = new ShowDialogCommand(new ErrorDialogScreen(ErrorMapper.toArguments(refillviewmodel.errorHandler, exception)));

		navigationholder.router.navigate(dialog);
	}
}
