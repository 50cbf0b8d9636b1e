package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation;

import kotlinx.coroutines.m0;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation.NavigationHolder;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.command.ShowDialogCommand;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.errordialog.presentation.ErrorDialogScreen2;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.errorhandler.ErrorMapper;

/**
 * Coroutine exception handler for the refill view model. It only logs the error and shows a
 * dialog; the failed work is not restarted here.
 */
public final class RefillExceptionHandler extends kotlin.coroutines.a implements m0 {
	public final RefillViewModel viewModel;

	public RefillExceptionHandler(m0.b b, RefillViewModel refillviewmodel) {
		super(b);
		this.viewModel = refillviewmodel;
	}

	// Логирует ошибку и показывает диалог с ней
	@Override
	public final void handleException(kotlin.coroutines.j context, Throwable th) {
		// The error is logged before navigating, so it is recorded even if showing the dialog
		// throws.
		this.viewModel.logger.exception(th, LoadErrorMessage.loadErrorMessage);
		RefillViewModel refillviewmodel = this.viewModel;
		NavigationHolder navigationholder = refillviewmodel.navigator;
		navigationholder.getClass();

		ShowDialogCommand dialog = new ShowDialogCommand(new ErrorDialogScreen2(ErrorMapper.toArguments(refillviewmodel.errorHandler, th)));

		navigationholder.router.navigate(dialog);
	}
}
