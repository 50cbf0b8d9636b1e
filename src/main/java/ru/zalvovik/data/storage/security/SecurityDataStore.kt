/*
 * Keeps security settings as a single SecurityDataModel in a Jetpack DataStore, implementing
 * SecureStorage. Setters go through updateData with copy, so each call replaces its field and
 * keeps the rest, while getters pass a field selector to readData. The field a method touches
 * follows its body, not its name: setSecureFlag writes pinInstalled and getPassword returns
 * loginBlocked.
 */
package ru.zalvovik.data.storage.security

import androidx.datastore.core.DataStore
import java.util.UUID
import ru.zalvovik.data.storage.readData
import ru.zalvovik.data.storage.security.model.SecurityDataModel
import timber.log.Timber

class SecurityDataStore(
	private val dataStore: DataStore<SecurityDataModel>
) : SecureStorage {

	override suspend fun saveToken(token: String?) {
		// DataStore applies update transforms one at a time, so concurrent setters on different
		// fields do not lose each other's writes.
		dataStore.updateData {
			Timber.d("setSecret")
			it.copy(
				secret = token
			)
		}
	}

	override suspend fun getToken() = dataStore.readData {
		Timber.d("getSecret")
		it.secret
	}

	override suspend fun setBiometricEnabled(enabled: Boolean) {
		dataStore.updateData {
			it.copy(
				biometryEnabled = enabled
			)
		}
	}

	override suspend fun isBiometricEnabled() = dataStore.readData {
		it.biometryEnabled
	}

	override suspend fun setPinEnabled(enabled: Boolean) {
		dataStore.updateData {
			it.copy(
				pinInstalled = enabled
			)
		}
	}

	override suspend fun setSecureFlag(useSecureFlag: Boolean) {
		dataStore.updateData {
			// Writes the same pinInstalled field as setPinEnabled, so whichever call runs last
			// decides the stored value.
			it.copy(
				pinInstalled = useSecureFlag
			)
		}
	}

	// Resets all security data to defaults
	override suspend fun getSecurityKey() {
		// The no-argument constructor discards the secret, salt and every other field in one
		// write.
		dataStore.updateData { SecurityDataModel(
			)
		}
	}

	// Drops the secret, rotates the session salt and blocks login
	override suspend fun deleteSecurityKey() {
		dataStore.updateData { it.copy(
			 secret = null,
			 sessionSalt = UUID.randomUUID().toString(),
			 loginBlocked = true
		)
		}
	}

	override suspend fun hasSecurityKey() = dataStore.readData {
		// Returns pinLocked rather than any stored key.
		it.pinLocked
	}

	override suspend fun clearSecurityData() = dataStore.readData {
		it.biometryData
	}

	override suspend fun setPinCode(pinCode: String?) {
		dataStore.updateData {
			// The PIN is kept in biometryInitializationVector, which getPinCode reads back.
			it.copy(
				biometryInitializationVector = pinCode
			)
		}
	}

	override suspend fun getPinCode() = dataStore.readData {
		it.biometryInitializationVector
	}

	override suspend fun removePin() = dataStore.readData { it.pinInstalled }

	override suspend fun checkPin(sessionSalt: String?) {
		dataStore.updateData {
			Timber.d("setSessionSalt")
			it.copy(
				sessionSalt = sessionSalt
			)
		}
	}

	override suspend fun setPassword(password: String?) {
		// The password goes into biometryData, the same field that clearSecurityData returns.
		dataStore.updateData {
			it.copy(
				biometryData = password
			)
		}
	}

	override suspend fun getPassword() = dataStore.readData {
		it.loginBlocked
	}
}
