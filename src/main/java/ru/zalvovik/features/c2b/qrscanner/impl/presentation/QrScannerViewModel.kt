/*
 * Runs a QR scanner screen: CameraX preview and frame analysis are bound to a lifecycle, each
 * frame goes to an ML Kit scanner limited to QR codes, and only codes whose mapped corners fall
 * inside a scan region are accepted. Accepted text is checked against two URL prefixes; matches
 * pass through a replayed, de-duplicated flow to onScanningSuccess, which parses order, amount,
 * currency and type and navigates to the summary screen, while misses pause scanning and open the
 * invalid-QR screen. The pause flag is shared between the analysis thread and main-thread
 * callbacks and stays set until resumeScanning is called.
 */
package ru.zalvovik.features.c2b.qrscanner.impl.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.RectF
import android.net.Uri
import android.util.Size

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.lifecycle.awaitInstance
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

import java.util.concurrent.Executors

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.zalvovik.common.utils.VibrationHelper
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.network.api.toApiError
import ru.zalvovik.core.ui.presentation.BaseViewModel
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.c2b.qrscanner.impl.presentation.dialogs.QrScannerDialogScreen
import ru.zalvovik.features.c2b.qrscanner.impl.presentation.dialogs.QrScannerScreen
import ru.zalvovik.features.c2b.summary.api.model.C2bSummaryParam
import ru.zalvovik.features.c2b.summary.api.navigation.QrNavigation
import ru.zalvovik.log.crashlogger.api.loggers.CrashLogger

internal class QrScannerViewModel(
    router: MainRouter,
    private val activityInteractionAssistant: ActivityMessenger,
    private val appContext: Context,
    private val c2bSummaryProvider: QrNavigation,
    private val crashLogger: CrashLogger,
    navigationExecutor: NavigationDispatcher,
) : BaseViewModel<QrScannerState>(QrScannerState(), router, navigationExecutor, activityInteractionAssistant) {

    /**
     * A single thread runs analyzeFrame calls one after another, off the main thread; it is shut
     * down in onCleared.
     */
    private val analysisExecutor = Executors.newSingleThreadExecutor()
    /**
     * Holds the latest surface request from the preview; it is null before the first request,
     * after a bind failure and after clearing.
     */
    private val cameraState = MutableStateFlow<SurfaceRequest?>(null)
    private val cameraStateFlow: StateFlow<SurfaceRequest?> = cameraState
    private val preview = Preview.Builder().build()
    /**
     * With KEEP_ONLY_LATEST, CameraX hands over a new frame only after the previous proxy is
     * closed and drops older waiting frames, so every path in analyzeFrame must close its proxy.
     */
    private val imageAnalysis = ImageAnalysis.Builder()
        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        .build()
    private val barcodeScannerLazy: BarcodeScanner by lazy(::createBarcodeScanner)

    /**
     * Both sizes stay 0 until setScanRegion receives positive dimensions; they are passed to
     * corner mapping as the preview size.
     */
    private var containerHeightPx = 0
    private var containerWidthPx = 0

    /**
     * Starts as the 0..1 square on both axes until setScanRegion replaces it with the caller's
     * rectangle.
     */
    private var scanRoi: RectF = RectF(0f, 0f, 1f, 1f)

    /**
     * Volatile because it is written from main-thread task callbacks and resumeScanning but read
     * on the analysis executor thread.
     */
    @Volatile
    private var isScanPaused = false

    /**
     * A replay of one gives tryEmit a slot to fill without suspending; with distinctUntilChanged
     * in init, a URL equal to the last accepted one is not handled again.
     */
    private val scannedUrlFlow = MutableSharedFlow<String>(replay = 1)

    init {
        preview.setSurfaceProvider { provider -> updateCameraState(provider) }
        activityInteractionAssistant.showInAppMessage("qr_payment_screen_open")
        imageAnalysis.setAnalyzer(analysisExecutor, ::analyzeFrame)
        scannedUrlFlow.distinctUntilChanged()
            .onEach(::onScanningSuccess)
            .launchIn(viewModelScope)
    }

    fun getBarcodeScanner(): BarcodeScanner = barcodeScannerLazy

    fun getCameraStateFlow(): StateFlow<SurfaceRequest?> = cameraStateFlow

    /**
     * Clears the pause set on an invalid code; until then frames are closed without scanning.
     */
    fun resumeScanning() {
        isScanPaused = false
    }

    /**
     * Plain prefix match, so scheme, host and the trailing slash must all match exactly.
     */
    private fun isNspkUrl(url: String): Boolean =
        url.startsWith("https://qr.jalnovio.ru/") || url.startsWith("https://sub.jalnovio.ru/")

    fun logError(throwable: Throwable) {
        crashLogger.recordException(throwable)
    }

    fun showErrorDialog() {
        navigateCommand(QrScannerDialogScreen.INSTANCE)
    }

    /**
     * A null value or a value without a matching prefix pauses scanning before the error screen,
     * so later frames stop re-triggering it.
     */
    fun onScanned(url: String?) {
        if (url == null || !isNspkUrl(url)) {
            isScanPaused = true
            showInvalidQr()
        } else {
            scannedUrlFlow.tryEmit(url)
        }
    }

    fun showError(ex: Throwable) = with(activityInteractionAssistant) {
        showApiError(toApiError(ex).apiErrorCode)
    }

    private fun onScanningSuccess(url: String) {
        when (isNspkUrl(url)) {
            true -> {
                val uri = Uri.parse(url)
                // Splitting "/AB12" yields "" and "AB12", so the last segment is taken; a path
                // ending in "/" yields an empty orderId.
                val orderId = uri.path?.split("/").orEmpty().lastOrNull()
                val amount = uri.getQueryParameter("sum").orEmpty()
                val currency = uri.getQueryParameter("cur").orEmpty()
                val type = uri.getQueryParameter("type").orEmpty()

                VibrationHelper.INSTANCE.vibrateDefault(appContext)

                navigateWithData(
                    data = C2bSummaryParam(
                        orderId.orEmpty(), currency.ifEmpty { "RUR" }, type, amount,
                    ), screen = c2bSummaryProvider
                )
            }

            false -> {
                isScanPaused = true
                showInvalidQr()
            }
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun analyzeFrame(imageProxy: ImageProxy) {
        if (isScanPaused) {
            imageProxy.close()
            return
        }

        // A frame without a media image is closed and skipped; otherwise the proxy stays open
        // until the scanner task completes, on success or failure.
        val mediaImage = imageProxy.image
        if (mediaImage == null) {
            imageProxy.close()
            return
        }
        // Frame size is captured before the asynchronous call so the success callback maps corners
        // against this frame's dimensions.
        val imageRect = Size(imageProxy.width, imageProxy.height)
        val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)

        getBarcodeScanner().process(image)
            .addOnSuccessListener { barcodes ->
                processBarcodesFromImage(imageProxy, imageRect, barcodes)
            }
            .addOnCompleteListener { closeProxyOnComplete(imageProxy, it) }
            .addOnFailureListener { ignoreFailure(it) }
    }

    /**
     * Uses a fresh default client rather than the QR-only scanner and closes it once its task
     * completes; only the barcode's URL field is read.
     */
    fun scanInputImage(image: InputImage) {
        if (isScanPaused) return
        val scanner = BarcodeScanning.getClient()
        scanner.process(image)
            .addOnSuccessListener { barcodes -> handleUrlBarcodes(barcodes) }
            .addOnFailureListener { ex -> reportFailure(ex) }
            .addOnCompleteListener { closeScannerOnComplete(scanner, it) }
    }

    private fun closeProxyOnComplete(
        imageProxy: ImageProxy,
        complete: Task<List<Barcode>>
    ) {
        imageProxy.close()
    }

    private fun ignoreFailure(e: Exception) {
        e.toString()
    }

    /**
     * Barcodes without corner points are skipped; each remaining one has its corners passed
     * through mapToPreview with frame size, container size and rotation, and goes to onScanned
     * only if allPointsInside reports them within scanRoi, so one frame can trigger several calls.
     */
    private fun processBarcodesFromImage(
        imageProxy: ImageProxy,
        imageRect: Size,
        barcodes: List<Barcode>
    ) {
        for (barcode in barcodes) {
            barcode.rawValue

            val corners = barcode.cornerPoints

            if (corners != null) {
                val mappedCorners = corners.map {
                    it.mapToPreview(
                        imageRect = imageRect,
                        previewHeight = containerHeightPx,
                        previewWidth = containerWidthPx,
                        rotation = imageProxy.imageInfo.rotationDegrees
                    )
                }

                if (mappedCorners.allPointsInside(scanRoi)) {
                    onScanned(barcode.rawValue)
                }
            }
        }
    }

    private fun handleUrlBarcodes(barcodes: List<Barcode>) {
        for (barcode in barcodes) {
            // A barcode with no URL becomes an empty string, which fails the prefix check and
            // shows the invalid-QR screen.
            val rawValue = barcode.url?.url.orEmpty()
            onScanned(rawValue)
        }
    }

    private fun reportFailure(ex: Exception) {
        showError(ex)
    }

    private fun closeScannerOnComplete(
        scanner: BarcodeScanner,
        complete: Task<List<Barcode>>
    ) {
        scanner.close()
    }

    /**
     * Limiting formats to QR means other barcode types in the frame are not reported.
     */
    private fun createBarcodeScanner(): BarcodeScanner {
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()
        return BarcodeScanning.getClient(options)
    }

    fun showInvalidQr() {
        navigateCommand(QrScannerScreen.INSTANCE)
    }

    fun setScanRegion(
        roiPx: RectF,
        containerWidthPx: Int,
        containerHeightPx: Int
    ) {
        // A non-positive width or height leaves the previous region and sizes unchanged.
        if (containerWidthPx > 0 && containerHeightPx > 0) {
            this.scanRoi = roiPx
            this.containerHeightPx = containerHeightPx
            this.containerWidthPx = containerWidthPx
        }
    }

    private fun updateCameraState(provider: SurfaceRequest) {
        cameraState.value = provider
    }

    /**
     * Suspends for as long as the camera should stay bound and returns early when the device
     * reports no camera, the provider cannot be obtained or no back camera exists.
     */
    suspend fun bindCamera(lifecycleOwner: LifecycleOwner) {
        val hasCamera = appContext.packageManager.run {
            hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) ||
                    hasSystemFeature(PackageManager.FEATURE_CAMERA) ||
                    hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)
        }
        if (!hasCamera) return

        val cameraProvider = try {
            ProcessCameraProvider.awaitInstance(appContext)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            logError(exception)
            return
        }

        val deviceHasCamera = try {
            // A throwing hasCamera check is logged and treated as no back camera.
            cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)
        } catch (exception: Exception) {
            logError(exception)
            false
        }
        if (!deviceHasCamera) return

        try {
            // Unbinding first clears use cases left from an earlier bind before preview and
            // analysis are attached.
            cameraProvider.unbindAll()

            cameraProvider.bindToLifecycle(
                lifecycleOwner,
                CameraSelector.DEFAULT_BACK_CAMERA,
                preview,
                imageAnalysis
            )

            // Keeps the camera bound until the calling coroutine is cancelled
            awaitCancellation()
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            // After a failed bind, a pending surface request is told no surface will come and the
            // state is reset to null for observers.
            logError(ex)
            cameraState.value?.willNotProvideSurface()
            cameraState.value = null
        } finally {
            // Runs on cancellation as well as failure, so leaving the screen always releases the
            // camera.
            cameraProvider.unbindAll()
        }
    }

    override fun onCleared() {
        // Cancelling the scope first stops the URL collector, so no navigation runs while the
        // scanner, analyzer, executor and surface request are released.
        viewModelScope.cancel()
        getBarcodeScanner().close()
        imageAnalysis.clearAnalyzer()
        analysisExecutor.shutdown()
        cameraState.value?.willNotProvideSurface()
        cameraState.value = null
        super.onCleared()
    }
}
