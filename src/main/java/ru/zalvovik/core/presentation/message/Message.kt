/*
 * Message carries the settings of one displayed message: nullable title and text, button, timeout,
 * icon, background, blocking flags and hiding flags. It implements Parcelable so it can be written
 * into a Parcel and rebuilt. The writer and the reader must use the same field order and types,
 * and Booleans travel as Ints. equals and hashCode both cover all twelve constructor properties,
 * so instances with equal values match in sets and map keys.
 */
package ru.zalvovik.core.presentation.message

import android.os.Parcel
import android.os.Parcelable

class Message(
    val title: String?,
    val text: String?,
    val isButtonVisible: Boolean,
    val buttonTextColor: Int,
    val buttonText: Int,
    val timeout: Long,
    val icon: Int,
    val background: Int,
    val isUserBlocked: Boolean,
    val isScreenBlocked: Boolean,
    val autoHide: Boolean,
    val hideOnBackStackChanged: Boolean
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(title)
            writeString(text)
            // Booleans are written as 1 or 0. createFromParcel turns any nonzero Int back into
            // true.
            writeInt(if (isButtonVisible) 1 else 0)
            writeInt(buttonTextColor)
            writeInt(buttonText)
            // timeout is the only Long in the sequence. Its read must also be readLong at the same
            // position, or every later field is read from the wrong offset.
            writeLong(timeout)
            writeInt(icon)
            writeInt(background)
            writeInt(if (isUserBlocked) 1 else 0)
            writeInt(if (isScreenBlocked) 1 else 0)
            writeInt(if (autoHide) 1 else 0)
            writeInt(if (hideOnBackStackChanged) 1 else 0)
        }
    }

    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Compares the same twelve properties that hashCode mixes, which keeps equal instances at
     * equal hash codes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Message) return false

        if (title != other.title) return false
        if (text != other.text) return false
        if (isButtonVisible != other.isButtonVisible) return false
        if (buttonTextColor != other.buttonTextColor) return false
        if (buttonText != other.buttonText) return false
        if (timeout != other.timeout) return false
        if (icon != other.icon) return false
        if (background != other.background) return false
        if (isUserBlocked != other.isUserBlocked) return false
        if (isScreenBlocked != other.isScreenBlocked) return false
        if (autoHide != other.autoHide) return false
        if (hideOnBackStackChanged != other.hideOnBackStackChanged) return false

        return true
    }

    override fun hashCode(): Int {
        // A null title or text contributes 0. Each later property is added after multiplying the
        // running result by 31. For example, with both strings null, the result before
        // isButtonVisible is 0, and true then makes it 0 * 31 + 1231 = 1231.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + isButtonVisible.hashCode()
        result = 31 * result + buttonTextColor.hashCode()
        result = 31 * result + buttonText.hashCode()
        result = 31 * result + timeout.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + background.hashCode()
        result = 31 * result + isUserBlocked.hashCode()
        result = 31 * result + isScreenBlocked.hashCode()
        result = 31 * result + autoHide.hashCode()
        result = 31 * result + hideOnBackStackChanged.hashCode()
        return result
    }

    override fun toString(): String {
        return "Message(title=$title, text=$text, isButtonVisible=$isButtonVisible, buttonTextColor=$buttonTextColor, buttonText=$buttonText, timeout=$timeout, icon=$icon, background=$background, isUserBlocked=$isUserBlocked, isScreenBlocked=$isScreenBlocked, autoHide=$autoHide, hideOnBackStackChanged=$hideOnBackStackChanged)"
    }

    companion object CREATOR : Parcelable.Creator<Message> {
        /**
         * Reads in exactly the order writeToParcel writes. readString may give null, which the
         * nullable title and text accept.
         */
        override fun createFromParcel(parcel: Parcel): Message {
            return Message(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }

}
