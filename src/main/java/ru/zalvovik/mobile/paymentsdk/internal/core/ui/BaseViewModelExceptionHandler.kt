/*
 * Last-resort handler for exceptions from view-model code. It logs the throwable at wtf level,
 * gets an error behavior from the error handler, and opens that behavior as an error dialog
 * through the app router. The logger is created on first use, and both components are fetched
 * again on every call.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.errordialog.presentation.ErrorDialogScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent

internal object BaseViewModelExceptionHandler {

    private val logger: Logger by lazy {
        LoggerComponent.getOrCreate().loggerFactory.create("BaseViewModelExceptionHandler")
    }

    fun handleException(exception: Throwable) {
        // Logged first so the exception is recorded even if the component lookup or the navigation
        // throws.
        logger.wtf(exception) { "Unhandled exception" }
        val appRouter: AppRouter = CoreUiComponent.getOrCreate().appRouter
        val errorHandler: ErrorHandler = CoreUtilsComponent.getOrCreate().errorHandler
        appRouter.openDialog(ErrorDialogScreen(errorHandler.getBehaviorError(exception, false)))
    }
}
