/*
 * Hosts the QR scanner screen: it renders QrScannerContent and routes camera binding, scan-region
 * changes, permission denial and back presses to the view model. It can also scan a gallery image:
 * the picker returns a Uri, which is decoded to a bitmap, wrapped in an ML Kit InputImage and
 * handed to the view model. A fragment result under "WRONG_QR_REQUEST_KEY" tells the view model to
 * resume scanning.
 */
package ru.zalvovik.features.c2b.qrscanner.impl.presentation

import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.mlkit.vision.common.InputImage
import ru.zalvovik.core.ui.utils.ThemeMode

internal class QrScannerFragment : HiltBaseFragment<QrScannerViewModel, QrScannerState>() {

    companion object {
        fun newInstance(): QrScannerFragment {
            return QrScannerFragment()
        }
    }

    override val viewModel by viewModels<QrScannerViewModel>()

    override var theme: ThemeMode = ThemeMode.LIGHT

    /**
     * Registered as a property initializer so it runs during construction, since AndroidX requires
     * launchers to be registered before the fragment is started.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia(), ::onImagePicked)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate lets a result sent while this fragment is in the back stack be
        // delivered once it returns.
        setFragmentResultListener("WRONG_QR_REQUEST_KEY") { key, bundle ->
            onWrongQrResult(key, bundle)
        }
    }

    @Composable
    override fun Content(state: QrScannerState) {
        val cameraState by viewModel.getCameraStateFlow().collectAsStateWithLifecycle()
        QrScannerContent(
            onOverlayChanged = viewModel::setScanRegion,
            surfaceRequest = cameraState,
            onPermissionDenied = viewModel::showErrorDialog,
            onScanFile = ::pickImageForQrScanning,
            onBack = viewModel::onBackPressed,
            bindCamera = { owner -> viewModel.bindCamera(owner) }
        )
    }

    private fun pickImageForQrScanning() {
        pickImageLauncher.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly
            )
        )
    }

    private fun onImagePicked(uri: Uri?) {
        // A null Uri means the picker closed without a choice, so nothing is scanned.
        val inputImage = uri?.let { loadInputImage(uri) }
        inputImage?.let(viewModel::scanInputImage)
    }

    /**
     * Both parameters are ignored, so any result posted under that key resumes scanning.
     */
    @Suppress("UNUSED_PARAMETER")
    internal fun onWrongQrResult(key: String, bundle: Bundle) {
        viewModel.resumeScanning()
    }

    private fun loadInputImage(uri: Uri): InputImage? =
        try {
            InputImage.fromBitmap(
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    MediaStore.Images.Media.getBitmap(requireContext().contentResolver, uri)
                } else {
                    ImageDecoder.decodeBitmap(
                        ImageDecoder.createSource(requireContext().contentResolver, uri),
                    ) { decoder, _, _ ->
                        decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
                    }
                },
                0,
            )
        } catch (e: Exception) {
            // Any decode failure, such as an unreadable Uri or an unsupported format, is logged
            // and yields null, so onImagePicked skips the scan.
            viewModel.logError(e)
            null
        }

}
