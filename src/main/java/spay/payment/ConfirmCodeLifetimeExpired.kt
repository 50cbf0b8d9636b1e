/*
 * An OTP state that holds a description label and the phone number. Equality compares both fields,
 * and hashCode combines them as description*31 + phone, so equal states hash alike.
 */
package spay.payment

class ConfirmCodeLifetimeExpired(
    val description: Label,
    val phone: String,
) : OtpState() {

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is ConfirmCodeLifetimeExpired -> false
        description != other.description -> false
        phone != other.phone -> false
        else -> true
    }

    override fun hashCode() = description.hashCode() * 31 + phone.hashCode()

    override fun toString(): String =
        "ConfirmCodeLifetimeExpired(description=$description, phone=$phone)"
}
