package ru.zalvovik.mobile.common.utils

object MaskUtils {

    private val EMAIL_REGEX = Regex("[a-zA-Z0-9._-]+@[a-zA-Z0-9._-]+\\.[a-zA-Z0-9_-]+")

    private fun maskEmails(message: String): String {
        var result = message
        EMAIL_REGEX.findAll(message).forEach {
            result = result.replace(it.value, maskEmail(it.value))
        }
        return result
    }

    private fun maskEmail(email: String): String {
        val login = email.split("@").first()
        val maskedLogin = if (login.length > 3) login[0] + "***" + login.substring(
            login.length - 2,
            login.length
        ) else "***"
        // Logins of three characters or fewer become just ***.
        return email.replaceFirst(login, maskedLogin)
    }

    fun maskPersonalData(text: String): String {
        return maskEmails(text)
    }

}
