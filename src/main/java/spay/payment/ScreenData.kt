/*
 * Holds the texts for one screen; only header and buttonDecline are required, and the other texts
 * and per-platform URLs default to null.
 */
package spay.payment

data class ScreenData(
    val header: String,
    val text: String?        = null,
    val declineText: String? = null,
    val buttonConfirm: String? = null,
    val buttonDecline: String,
    val buttonInform: String? = null,
    val cybercabinetUrlAndroid: String? = null,
    val cybercabinetUrlIOS: String? = null
)
