/*
 * Runs a full-screen camera screen as an abstract base: subclasses supply the views, and this
 * class connects them to a CameraViewModel. onCreate sets the window to edge-to-edge, configures
 * the CameraView and bottom sheet, attaches click listeners and subscribes to view-model LiveData,
 * so visibility, flash, frame processing, capture and the final result all follow the model.
 * Camera frames pass from the CameraView through frameProcessor to viewModel.onFrame, and captured
 * pictures pass through a camera listener to viewModel.onPictureTaken. The bottom sheet shows
 * either brief text or intro views, depending on the view state. Camera permission is checked in
 * onStart and requested with code 41, which onRequestPermissionsResult matches.
 */
package com.ixrevan.sns.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Flash
import com.ixrevan.sns.core.data.model.DocumentPickerResult
import com.ixrevan.sns.core.presentation.BaseActivity
import com.ixrevan.sns.core.widget.SNSToolbarView
import unnamed.CameraEventListener
import unnamed.CameraFrame
import unnamed.CameraFrameProcessor
import unnamed.CameraViewModel
import unnamed.ContentTransition
import unnamed.DataObserver
import unnamed.Event
import unnamed.IconHandler
import unnamed.IntroViewFactory
import unnamed.IntroViewsBuilder
import unnamed.R
import unnamed.Ratio
import unnamed.SdkComponents
import unnamed.SdkEvent
import unnamed.SizeSelectorRules
import unnamed.applyStatusBarTopPaddingWhenEdgeToEdge
import unnamed.applySystemNavigationInsetsToPadding
import unnamed.openAppSettings

/**
 * Every view accessor may return null, so each use here is null-safe and a missing view just skips
 * its step. The accessors are called again on each use rather than cached in fields.
 */
abstract class SNSCameraActivity<VM : CameraViewModel> : BaseActivity<VM>() {

    protected abstract fun cameraView(): CameraView?

    protected abstract fun dimView(): View?

    protected abstract fun bottomSheet(): View?

    protected abstract fun introSubtitleView(): TextView?

    protected abstract fun introDescriptionView(): TextView?

    protected abstract fun introContentView(): ViewGroup?

    protected abstract fun introTitleView(): TextView?

    protected abstract fun captureBlockView(): View?

    protected abstract fun footerView(): View?

    protected abstract fun captureButton(): View?

    protected abstract fun toolbarView(): SNSToolbarView?

    private var permissionDialog: AlertDialog? = null

    /**
     * A single processor instance is kept so that the start and stop observers can attach and
     * remove the same object. Starting first clears all processors, so it is never attached twice.
     */
    private val frameProcessor = CameraFrameProcessor { action ->
        handleCameraAction(action)
    }

    /**
     * Read through provideViewModel() on every access rather than stored in a field.
     */
    private val viewModel: VM
        get() = provideViewModel()

    /**
     * Read-modify-write of the window flags: OR sets the given bits and AND with their inverse
     * clears only those bits. For example, flags 0b1010 with bits 0b0010 turned off give 0b1000.
     * Assigning attributes back is what applies the change.
     */
    private fun setWindowFlag(bits: Int, on: Boolean) {
        val win = window
        val winParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }

    /**
     * Shown when camera permission is denied and no rationale should be shown. OK and cancel close
     * the activity, while Settings leaves it open. Each path clears permissionDialog so that
     * onStop does not dismiss a dialog that is already gone.
     */
    private fun showPermissionDialog() {
        val dialog = MaterialAlertDialogBuilder(this)
            .setMessage(resolveString(R.string.sns_alert_lackOfCameraPermissions))
            .setPositiveButton(resolveString(R.string.sns_alert_action_ok)) { dialog, which ->
                dialog.dismiss()
                permissionDialog = null
                finish()
            }
            .setNeutralButton(resolveString(R.string.sns_alert_action_settings)) { dialog, which ->
                dialog.dismiss()
                permissionDialog = null
                this.openAppSettings()
            }
            .setOnCancelListener {
                it.dismiss()
                permissionDialog = null
                finish()
            }
            .create()

        // Kept so that onStop can dismiss it if the activity stops while it is showing.
        permissionDialog = dialog

        dialog?.show()
    }

    /**
     * The dim overlay starts transparent and collapses the sheet when tapped. It is GONE while the
     * sheet is collapsed, so it takes no clicks then.
     */
    private fun setupBottomSheet() {
        dimView()?.setOnClickListener { collapseBottomSheet() }
        dimView()?.alpha = 0f
        bottomSheet()?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        dimView()?.visibility = View.GONE
                    } else {
                        dimView()?.visibility = View.VISIBLE
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Dimming follows the drag: offset 0.5 gives alpha 0.35, and fully expanded
                    // (1.0) gives 0.7.
                    dimView()?.alpha = slideOffset * 0.7f
                }
            })
        }
    }

    /**
     * Only an expanded sheet is collapsed; sheets that are dragging, settling or already collapsed
     * are left alone.
     */
    private fun collapseBottomSheet() {
        bottomSheet()?.let {
            val behavior = BottomSheetBehavior.from(it)
            if (behavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    /**
     * Brief mode: the brief details block replaces the intro container, and the three texts go
     * into the fixed views. It returns early when there is no bottom sheet.
     */
    private fun showBriefContent(title: CharSequence, subtitle: CharSequence, description: CharSequence) {
        val sheet = bottomSheet() ?: return
        findViewById<View>(R.id.sns_brief_details)?.visibility = View.VISIBLE
        findViewById<View>(R.id.sns_intro_content)?.visibility = View.GONE
        introTitleView()?.text = title
        introSubtitleView()?.text = subtitle
        introDescriptionView()?.text = description

        // Heights are read just before drawing, because views report zero height until they have
        // been laid out.
        introSubtitleView()?.doOnPreDraw {
            // The collapsed sheet shows the subtitle in place of the description.
            val bottomSheetHeight = bottomSheet()?.height ?: 0
            val descriptionHeight = introDescriptionView()?.height ?: 0
            // For example, a 600px sheet with a 300px description and an 80px subtitle gives
            // 380px. The capture button's bottom margin becomes sns_margin_large plus 380, so it
            // sits above the collapsed sheet.
            val peakHeight = bottomSheetHeight - descriptionHeight + (introSubtitleView()?.height ?: 0)
            captureButton()?.let { button ->
                (button.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin =
                    button.resources.getDimensionPixelSize(R.dimen.sns_margin_large) + peakHeight
            }
            bottomSheet()?.let {
                BottomSheetBehavior.from(it).peekHeight = peakHeight
            }
        }

        val behavior = BottomSheetBehavior.from(sheet)
        // Turning off hiding stops the sheet from being swiped fully out of view; it can only
        // collapse to the peek height.
        behavior.isHideable = false
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // With no description there is nothing to swap, so the subtitle keeps the
                // visibility set earlier.
                if (introDescriptionView()?.text.isNullOrEmpty()) return

                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        introContentView()?.let {
                            // The delayed transition animates the visibility swap below it.
                            // INVISIBLE rather than GONE keeps both views' space, so the content
                            // height does not change between states.
                            TransitionManager.beginDelayedTransition(it, ContentTransition())
                        }
                        introSubtitleView()?.visibility = View.VISIBLE
                        introDescriptionView()?.visibility = View.INVISIBLE
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        introContentView()?.let {
                            TransitionManager.beginDelayedTransition(it, ContentTransition())
                        }
                        introSubtitleView()?.visibility = View.INVISIBLE
                        introDescriptionView()?.visibility = View.VISIBLE
                        // The SDK event is reported only on expansion, not on collapse.
                        SdkComponents.eventHandler()?.onEvent(SdkEvent.BottomSheetExpanded)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    /**
     * Intro mode: a view from the configured factory is used when both it and the container exist.
     * Otherwise the container is cleared and filled with the default builder's views, each with a
     * medium bottom margin. The factory takes title, description, subtitle, while the builder
     * takes title, subtitle, description.
     */
    private fun showIntroContent(title: String, subtitle: String, description: String) {
        findViewById<View>(R.id.sns_brief_details)?.visibility = View.GONE
        val introContent = findViewById<ViewGroup>(R.id.sns_intro_content)
        introContent?.isVisible = true

        val customCameraScreen = SdkComponents.introViewFactory()?.createIntroView(
            this,
            title,
            description,
            subtitle,
            IntroViewFactory.Placement.BOTTOMSHEET.value,
        )
        if (customCameraScreen != null && introContent != null) {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            introContent.addView(customCameraScreen, ViewGroup.MarginLayoutParams(-1, -2))
        } else {
            val introViews = IntroViewsBuilder(this, title, subtitle, description)

            introContent?.removeAllViews()
            introViews.buildViews().forEach {
                introContent?.addView(it, ViewGroup.MarginLayoutParams(-1, -2).apply {
                    bottomMargin = resources.getDimensionPixelSize(R.dimen.sns_margin_medium)
                })
            }
        }
        // The decorator runs on the container after either path has filled it.
        introContent?.let { SdkComponents.introViewDecorator()?.decorate(it) }
        bottomSheet()?.doOnPreDraw {
            // Intro mode uses a fixed peek height from resources, and the capture button is lifted
            // by that height plus sns_margin_large.
            BottomSheetBehavior.from(it).peekHeight = resources.getDimensionPixelSize(R.dimen.sns_collapsed_intro_height)
            captureButton()?.let { button ->
                (button.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin =
                    button.resources.getDimensionPixelSize(R.dimen.sns_collapsed_intro_height) + button.resources.getDimensionPixelSize(R.dimen.sns_margin_large)
            }
        }
    }

    /**
     * Back first collapses an expanded sheet; only a back press with the sheet not expanded leaves
     * the screen.
     */
    override fun onBackPressed() {
        val behavior = bottomSheet()?.let { BottomSheetBehavior.from(it) }
        if (behavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is laid out under the status bar, which is made transparent. The inset helpers
        // below then pad the toolbar, footer and sheet, and the sheet also accounts for the
        // keyboard.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.BLACK

        setupCamera()
        setupBottomSheet()

        toolbarView()?.applyStatusBarTopPaddingWhenEdgeToEdge()
        footerView()?.applySystemNavigationInsetsToPadding()
        bottomSheet()?.applySystemNavigationInsetsToPadding(withIme = true)

        toolbarView()?.setOnCloseButtonClickListener { onCloseClick() }
        captureButton()?.setOnClickListener { onCaptureClick() }
        toolbarView()?.setOnOptionButtonClickListener { onFlashClick() }

        viewModel.optionsVisible().observe(this) { isVisible ->
            setOptionsVisible(isVisible)
        }

        viewModel.cameraVisible().observe(this) { isVisible ->
            setCameraVisible(isVisible)
        }

        viewModel.captureButtonVisible().observe(this) { isVisible ->
            setCaptureButtonVisible(isVisible)
        }

        viewModel.flash().observe(this) { flash ->
            updateFlashButton(flash)
        }
        // Starts with the torch-off icon until the flash observer delivers a value.
        toolbarView()?.setOptionButtonDrawable(
            SdkComponents.iconHandler().getIconDrawable(
                this,
                IconHandler.Icon.TORCH_OFF.imageName,
            )
        )

        // Each of these event observers acts only when the event's content() is non-null.
        viewModel.startFrameProcessing().observe(this, object : DataObserver<Event<Unit>> {
            override fun onChanged(event: Event<Unit>?) {
                if (event?.content() != null) {
                    cameraView()?.clearFrameProcessors()
                    cameraView()?.addFrameProcessor(frameProcessor)
                }
            }
        })

        viewModel.stopFrameProcessing().observe(this, object : DataObserver<Event<Unit>> {
            override fun onChanged(event: Event<Unit>?) {
                if (event?.content() != null) {
                    cameraView()?.clearFrameProcessors()
                }
            }
        })

        viewModel.takePicture().observe(this, object : DataObserver<Event<Unit>> {
            override fun onChanged(event: Event<Unit>?) {
                if (event?.content() != null) {
                    cameraView()?.takePicture()
                }
            }
        })

        // The result is always RESULT_OK. The picker result is attached as DOCUMENT_RESULT only
        // when it is not empty, so an empty result returns OK with no extra, and the activity then
        // finishes.
        viewModel.documentResult().observe(this, object : DataObserver<Event<DocumentPickerResult>> {
            override fun onChanged(event: Event<DocumentPickerResult>?) {
                event?.content()?.let { documentPickerResult ->
                    setResult(Activity.RESULT_OK, Intent().apply {
                        if (documentPickerResult.isEmpty().not()) {
                            putExtra("DOCUMENT_RESULT", documentPickerResult)
                        }
                    })
                    finish()
                }
            }
        })

        viewModel.viewState().observe(this) { state ->
            when (state) {
                is CameraViewModel.ViewState.None -> {
                }
                is CameraViewModel.ViewState.Brief -> {
                    showBriefContent(state.title, state.subtitle, state.description)
                }
                is CameraViewModel.ViewState.Intro -> {
                    showIntroContent(state.title, state.subtitle, state.description)
                }
            }
        }
    }

    override fun onDestroy() {
        // Detaches the camera from this lifecycle before the activity's own teardown.
        cameraView()?.setLifecycleOwner(null)
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // 41 matches the request made in onStart; other codes go to the superclass.
        if (requestCode == 41) {
            // Only a denial acts here. A grant, or an empty result from an interrupted request,
            // does nothing.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // When a rationale should be shown, the screen just closes. When it should not, as
                // after a permanent denial, the dialog offers the app settings.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.CAMERA
                    )
                ) {
                    finish()
                } else {
                    showPermissionDialog()
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onStart() {
        super.onStart()
        // Checking in onStart means the permission is checked again when the user comes back from
        // the settings screen.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_DENIED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                41
            )
        }
    }

    override fun onStop() {
        // Dismissing here keeps the dialog from outliving the visible activity; it is recreated
        // only by another denial.
        permissionDialog?.dismiss()
        permissionDialog = null
        super.onStop()
    }

    /**
     * Open so subclasses can change the camera setup. The same selector is used for picture and
     * preview sizes, so the preview has the photo's aspect.
     */
    protected open fun setupCamera() {
        cameraView()?.apply {
            setLifecycleOwner(this@SNSCameraActivity)
            val size19to6 = Ratio.of(1080, 1920)
            // Keeps sizes within 0.25 of the 1080:1920 ratio that are no more than 1080 wide and
            // 1920 high, then picks the biggest of those.
            val pictureSize = SizeSelectorRules.and(
                SizeSelectorRules.aspectRatio(size19to6, 0.25f),
                SizeSelectorRules.maxWidth(1080),
                SizeSelectorRules.maxHeight(1920),
                SizeSelectorRules.biggest()
            )
            setPictureSize(pictureSize)
            setPreviewStreamSize(pictureSize)
            // Uses the maximum exposure correction the camera reports, or Float.MAX_VALUE when
            // options are not yet available.
            exposureCorrection = cameraOptions?.exposureCorrectionMaxValue ?: Float.MAX_VALUE
            addCameraListener(object : CameraEventListener() {
                override fun onPictureTaken(result: PictureResult) {
                    super.onPictureTaken(result)
                    // The captured bytes go to the view model, which decides what happens next.
                    viewModel.onPictureTaken(result.data)
                }
            })
        }
    }

    private fun setCameraVisible(isVisible: Boolean) {
        // These visibility setters use INVISIBLE, so hidden views keep their layout space and the
        // layout around them does not shift.
        cameraView()?.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    private fun setCaptureButtonVisible(isVisible: Boolean) {
        captureButton()?.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    private fun setOptionsVisible(isVisible: Boolean) {
        // The options flag controls the whole capture block, not only the toolbar option button.
        captureBlockView()?.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    private fun onCaptureClick() {
        viewModel.onCaptureClicked()
    }

    private fun onFlashClick() {
        // The current flash mode goes to the view model, which answers through flash().
        // updateFlashButton then applies the new mode. Nothing is sent when the camera view or its
        // flash is null.
        cameraView()?.flash?.let { viewModel.onFlashClicked(it) }
    }

    private fun onCloseClick() {
        viewModel.onCloseClicked()
    }

    /**
     * Applies the mode to the camera and updates the icon. Every mode other than OFF shows the
     * torch-on icon.
     */
    private fun updateFlashButton(flash: Flash) {
        cameraView()?.flash = flash

        val flashIcon = SdkComponents.iconHandler().getIconDrawable(
            this,
            if (flash == Flash.OFF) {
                IconHandler.Icon.TORCH_OFF.imageName
            } else {
                IconHandler.Icon.TORCH_ON.imageName
            },
        )

        toolbarView()?.setOptionButtonDrawable(flashIcon)
    }

    private fun handleCameraAction(action: CameraFrame) {
        // Passes each frame from frameProcessor straight to the view model.
        viewModel.onFrame(action)
    }

    companion object
}
