/*
 * Builds the QR scanner screen: it asks for the camera permission, has the caller bind the camera
 * once access is granted, and shows the CameraX preview under a region-of-interest overlay, a
 * close button and a scan-from-file button. QrScannerContent holds the permission flag and the
 * request launcher and drives them from a LaunchedEffect. Camera keeps no state and only draws
 * what it is passed. The overlay's rectangle and two integers go unchanged to onOverlayChanged.
 * Until a non-null SurfaceRequest arrives, only the black background, overlay and controls are
 * drawn.
 */
package ru.zalvovik.features.c2b.qrscanner.impl.presentation

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.RectF

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.compose.CameraXViewfinder
import androidx.camera.core.SurfaceRequest
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.navigation.Close
import ru.zalvovik.features.c2b.qrscanner.impl.R
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpSmallTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarNavigationIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.appbar.colors.zalvovikDefaultSmallAppBarColors
import ru.zalvovik.mobile.designsystem.compose.components.button.CpPrimaryButtonComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppColors

/**
 * Entry composable for the screen. Every callback except onOverlayChanged defaults to a no-op.
 */
@Composable
fun QrScannerContent(
    onOverlayChanged: (RectF, Int, Int) -> Unit,
    bindCamera: suspend (LifecycleOwner) -> Unit = {},
    surfaceRequest: SurfaceRequest? = null,
    onPermissionDenied: () -> Unit = {},
    onScanFile: () -> Unit = {},
    onBack: () -> Unit = {},
) {
    val context = LocalContext.current
    // Starts false on each new composition, so the effect below always runs once on entry and
    // decides from the system check rather than from this flag.
    var isPermissionGranted by remember { mutableStateOf(false) }
    // A grant turns the flag from false to true, which restarts the effect so it can recheck and
    // bind. A denial leaves the flag false, so the effect key does not change, and the denial is
    // reported to the caller.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        isPermissionGranted = granted
        if (!granted) {
            onPermissionDenied()
        }
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Checks the camera permission again whenever the granted flag changes; binds the camera once it is granted
    LaunchedEffect(isPermissionGranted) {
        // The system check comes first, so an existing grant binds without showing a dialog.
        // Without it, the request runs, and its result returns through the launcher callback
        // above.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            isPermissionGranted = true
            // Runs inside the effect's coroutine, so it is cancelled if the key changes or the
            // screen leaves composition.
            bindCamera(lifecycleOwner)
        } else {
            // After a denial nothing calls this again until the composable re-enters composition.
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }
    // Drawn whatever the permission state is.
    Camera(surfaceRequest, onOverlayChanged, onScanFile, onBack)
}

/**
 * Stateless screen body. The Scaffold content padding is ignored, so the preview fills the whole
 * screen behind the transparent top bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Camera(
    surfaceRequest: SurfaceRequest? = null,
    onOverlayChanged: (RectF, Int, Int) -> Unit = { _, _, _ -> },
    onScanFile: () -> Unit = {},
    onBack: () -> Unit = {},
) {
    Scaffold(
        topBar = {
            CpSmallTopAppBarComponent(
                title = stringResource(R.string.qr_scanner_appbar_title),
                navigationIcon = {
                    CpTopAppBarNavigationIconWrapper(
                        IconSet.Navigation.Close,
                        Modifier.testTag("navigationIcon"),
                        onClick = onBack,
                    )
                },
                colors = zalvovikDefaultSmallAppBarColors().copy(
                    containerColor = Color.Transparent,
                    navigationIconContentColor = LocalAppColors.current.iconNeutral,
                    titleContentColor = LocalAppColors.current.textColor,
                ),
            )
        },
        containerColor = Color.Black,
    ) { _ ->
        Box(Modifier.fillMaxSize()) {
            // Layout previews draw a gray box in place of CameraXViewfinder, which needs a live
            // SurfaceRequest.
            if (LocalInspectionMode.current) {
                Box(Modifier.fillMaxSize().background(Color.Gray))
            } else {
                // A null request draws nothing, and the Scaffold's black container shows through.
                surfaceRequest?.let {
                    CameraXViewfinder(it, Modifier.fillMaxSize())
                }
            }
            // Declared after the viewfinder, so it is drawn above the preview.
            RoiOverlay(
                modifier = Modifier.fillMaxSize().testTag("roiOverlay"),
                descriptionText = stringResource(R.string.qr_scanner_hint_description),
                onRoiReady = onOverlayChanged,
            )
            // Declared last, so it sits on top of everything. navigationBarsPadding keeps it clear
            // of the system navigation bar, and its 20% white fill lets the preview show through.
            CpPrimaryButtonComponent(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(horizontal = CpSpaceLg, vertical = CpSpaceMd)
                    .navigationBarsPadding()
                    .testTag("scanFromFileButton"),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White.copy(alpha = 0.2f),
                    contentColor = Color.White,
                ),
                rippleConfiguration = RippleConfiguration(Color.White),
                text = stringResource(R.string.qr_scanner_scan_file_button),
                onClick = onScanFile,
            )
        }
    }
}
