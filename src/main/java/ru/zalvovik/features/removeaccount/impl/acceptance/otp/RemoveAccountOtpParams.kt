/*
 * Holds the OTP screen parameters for account removal. Only the phone number and timeout vary; the
 * titles, four-character code length, hidden logo and resend result key are fixed in the
 * superclass call. Parceling stores just the two varying values, so rebuilding through the
 * constructor restores the fixed ones.
 */
package ru.zalvovik.features.removeaccount.impl.acceptance.otp

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.features.otp.common.api.domain.model.OtpLogoPosition
import ru.zalvovik.features.otp.common.api.domain.model.OtpParams
import ru.zalvovik.features.removeaccount.impl.RemoveAccountResIds

data class RemoveAccountOtpParams(
  override val phoneNumber: String,
  override val timeoutMillis: Long
) : OtpParams(
  topAppBarTitleResId = RemoveAccountResIds.remove_account_sms_title,
  descriptionResId = RemoveAccountResIds.remove_account_sms_description,
  phoneNumber = phoneNumber,
  timeoutMillis = timeoutMillis,
  optLength = 4,
  sbpLogoPosition = OtpLogoPosition.NONE,
  resendSmsCaptchaSuccessResultKey = "RESEND_SMS_RESULT_KEY"
) {

  override fun describeContents(): Int = 0

  /**
   * Writes phoneNumber before timeoutMillis, and createFromParcel must read them in this same
   * order; any new varying field needs adding to both.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(phoneNumber)
    dest.writeLong(timeoutMillis)
  }

  class ParamsCreator : Parcelable.Creator<RemoveAccountOtpParams> {

    override fun createFromParcel(source: Parcel): RemoveAccountOtpParams {
      // Throws if the parcel holds null where phoneNumber was expected.
      return RemoveAccountOtpParams(
        phoneNumber = source.readString()!!,
        timeoutMillis = source.readLong()
      )
    }
    override fun newArray(size: Int): Array<RemoveAccountOtpParams?> = arrayOfNulls(size)
  }

  companion object {

    @JvmField val CREATOR: Parcelable.Creator<RemoveAccountOtpParams> = ParamsCreator()
  }
}
