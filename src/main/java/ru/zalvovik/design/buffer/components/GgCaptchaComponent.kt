/*
 * Composite view that shows a captcha image with an input field and a refresh button, all inflated
 * from CaptchaBinding into the view itself. The image comes either straight from a Bitmap or from
 * a file path. A path is decoded in a background coroutine and the result is set on the main
 * thread, and only the latest load is kept running. Typing or pressing refresh clears the shown
 * error before the caller's listener runs. The typed text is kept across state saving through the
 * nested SavedState.
 */
package ru.zalvovik.design.buffer.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.zalvovik.design.buffer.databinding.CaptchaBinding

class GgCaptchaComponent(
  context: Context,
  attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

  private val binding: CaptchaBinding =
    CaptchaBinding.inflate(LayoutInflater.from(context), this)

  private var loadCaptchaJob: Job? = null
  private var captchaInputChangedListener: (String.() -> Unit)? = null

  init {
    binding.captchaInput.addOnTextChangedListener { text ->
      error = null
      captchaInputChangedListener?.invoke(text)
    }
  }

  fun setCaptcha(captchaPath: String) {
    // Cancels any earlier decode so that an older, slower load cannot replace the newer image.
    loadCaptchaJob?.cancel()
    loadCaptchaJob = GlobalScope.launch(Dispatchers.Default) {
      val bitmap = BitmapFactory.decodeFile(captchaPath)
      // Switches to the main thread because Android views may only be changed there.
      withContext(Dispatchers.Main) {
        binding.captchaImage.setImageBitmap(bitmap)
      }
    }
  }

  fun setCaptcha(captchaBitmap: Bitmap) {
    binding.captchaImage.setImageBitmap(captchaBitmap)
  }

  var error: String?
    get() = binding.captchaInput.error
    set(value) {
      binding.captchaInput.error = value
    }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Stops a pending decode so that it does not set an image on a detached view.
    loadCaptchaJob?.cancel()
  }

  override fun onRestoreInstanceState(state: Parcelable?) {
    // State that this view did not create is passed to super unchanged.
    if (state !is SavedState) {
      return super.onRestoreInstanceState(state)
    }

    super.onRestoreInstanceState(state.superState)

    binding.captchaInput.setText(state.input)
  }

  override fun onSaveInstanceState(): Parcelable? {
    val superState = super.onSaveInstanceState()
    return SavedState(superState, binding.captchaInput.text)
  }

  fun setCaptchaText(text: String) {
    binding.captchaInput.setText(text)
  }

  /**
   * The child views are set by hand because enabling a parent view does not pass on to its
   * children.
   */
  override fun setEnabled(enabled: Boolean) {
    binding.captchaInput.isEnabled = enabled
    binding.refreshCaptcha.isEnabled = enabled
    super.setEnabled(enabled)
  }

  fun setOnCaptchaChangedListener(onCaptchaChanged: (String.() -> Unit)?) {
    captchaInputChangedListener = onCaptchaChanged
  }

  fun setOnRefreshClickListener(listener: () -> Unit) {
    binding.refreshCaptcha.setOnClickListener {
      error = null
      listener.invoke()
    }
  }

  data class SavedState constructor(
    val baseState: Parcelable?,
    val input: String
  ) : View.BaseSavedState(baseState) {

    /**
     * The fields are written in the same order that createFromParcel reads them back, so the two
     * must stay in step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeParcelable(baseState, flags)
      dest.writeString(input)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
        override fun createFromParcel(parcel: Parcel): SavedState =
          SavedState(parcel.readParcelable(SavedState::class.java.classLoader), parcel.readString()!!)

        override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
      }
    }
  }
}
