/*
 * Holds the fields sent to create an account, which Gson writes under the keys given in
 * SerializedName, so smsCode goes out as "secret", userAlias as "alias" and birthday as
 * "birthDate". Every field is optional and defaults to null, and equals, hashCode and toString all
 * cover the same six fields.
 */
package ru.zalvovik.newwallet.domain.model.api

import com.google.gson.annotations.SerializedName

class CreateAccountRequest(
    @SerializedName(value = "session")
    private val session: String? = null,
    @SerializedName(value = "secret")
    private val smsCode: String? = null,
    @SerializedName(value = "email")
    private val email: String? = null,
    @SerializedName(value = "alias")
    private val userAlias: String? = null,
    @SerializedName(value = "birthDate")
    private val birthday: String? = null,
    @SerializedName(value = "password")
    private val password: String? = null
) {

    /**
     * Two requests are equal only when all six fields match, and two nulls count as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateAccountRequest) return false

        if (session != other.session) return false
        if (smsCode != other.smsCode) return false
        if (email != other.email) return false
        if (userAlias != other.userAlias) return false
        if (birthday != other.birthday) return false
        if (password != other.password) return false

        return true
    }

    /**
     * Combines the six hashes in the order equals compares them, with 31 as the multiplier and 0
     * for a null field, so equal requests hash alike.
     */
    override fun hashCode(): Int {
        var result = session?.hashCode() ?: 0
        result = 31 * result + (smsCode?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (userAlias?.hashCode() ?: 0)
        result = 31 * result + (birthday?.hashCode() ?: 0)
        result = 31 * result + (password?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CreateAccountRequest(" +
                "session=$session, " +
                "smsCode=$smsCode, " +
                "email=$email, " +
                "userAlias=$userAlias, " +
                "birthday=$birthday, " +
                "password=$password" +
                ")"
    }
}
