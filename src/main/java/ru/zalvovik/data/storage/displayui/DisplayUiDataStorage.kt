/*
 * Keeps one-shot UI flags and a rating-suggestion schedule in a DataStore of DisplayUiDataModel,
 * where each method either reads one field through readData or replaces the model with a modified
 * copy through updateData. getStartScreen and getLayout share ratingDialogShowCounter and
 * lastRatingSuggestionTimestamp: the first records a suggestion and the second reports whether 30
 * days have passed since it.
 */
package ru.zalvovik.data.storage.displayui

import androidx.datastore.core.DataStore
import java.time.YearMonth
import java.time.ZoneId
import ru.zalvovik.data.storage.displayui.model.DisplayUiDataModel
import ru.zalvovik.data.storage.readData

class DisplayUiDataStorage(
    private val dataStore: DataStore<DisplayUiDataModel>,
) : DisplayUiStorage {

    override suspend fun clearDisplay() {
        // Replaces the whole model with a default instance, so every flag, the counter and the
        // timestamp reset together.
        dataStore.updateData { DisplayUiDataModel() }
    }

    override suspend fun setCompactMode(value: Boolean) {
        // This writes askedForNotificationsPermission, the field that getCompactMode reads and
        // getHints sets to true.
        dataStore.updateData { it.copy(askedForNotificationsPermission = value) }
    }

    override suspend fun getCompactMode(): Boolean {
        return dataStore.readData { it.askedForNotificationsPermission }
    }

    override suspend fun getColorScheme(): Boolean {
        return dataStore.readData { it.showPinMessage }
    }

    override suspend fun getFontScale() {
        dataStore.updateData { it.copy(ratingDialogShown = true) }
    }

    override suspend fun getLayout(): Boolean {
        val lastSuggestionTimestamp = dataStore.readData { it.lastRatingSuggestionTimestamp }
        // The timestamp is in epoch milliseconds, so this is true only once more than
        // 2,592,000,000 ms separate now from the last recorded suggestion.
        return System.currentTimeMillis() - lastSuggestionTimestamp > DAYS_30_IN_MILLIS
    }

    // Every third show resets the counter and postpones the next suggestion to the end of the month.
    override suspend fun getStartScreen() {
        var currentTimeInMillis: Long
        val currentCounter = dataStore.readData { it.ratingDialogShowCounter }
        val incrementedCounter = currentCounter + 1
        // With a stored counter of 2, the count reaches 3, goes back to 0, and the timestamp moves
        // to local midnight on the last day of this month.
        if (incrementedCounter == 3) {
            dataStore.updateData { it.copy(ratingDialogShowCounter = 0) }
            currentTimeInMillis = YearMonth.now()
                .atEndOfMonth()
                .atStartOfDay()
                .atZone(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli()
        } else {
            dataStore.updateData { it.copy(ratingDialogShowCounter = incrementedCounter) }
            currentTimeInMillis = System.currentTimeMillis()
        }
        // The timestamp is written in its own update, after the counter update.
        dataStore.updateData { it.copy(lastRatingSuggestionTimestamp = currentTimeInMillis) }
    }

    override suspend fun setAnimationsEnabled(value: Boolean) {
        dataStore.updateData { it.copy(needShowIdentificationBottomSheet = value) }
    }

    override suspend fun getDisplayMode() {
        // Sets refillScreenShown, which getTabOrder returns.
        dataStore.updateData { it.copy(refillScreenShown = true) }
    }

    override suspend fun getTabOrder(): Boolean {
        return dataStore.readData { it.refillScreenShown }
    }

    override suspend fun getBannerVisible(): Boolean {
        return dataStore.readData { it.needShowIdentificationBottomSheet }
    }

    suspend fun markPinMessageShown() {
        // Clears showPinMessage, which getColorScheme returns.
        dataStore.updateData { it.copy(showPinMessage = false) }
    }

    // Marks the notification permission as asked: callers run it when the prompt shows or is not needed.
    override suspend fun getHints() = setCompactMode(true)

    override suspend fun getAnimationsEnabled(): Boolean {
        return dataStore.readData { it.responsibleGamingInfoShown }
    }

    override suspend fun markResponsibleGamingInfoShown() {
        dataStore.updateData { it.copy(responsibleGamingInfoShown = true) }
    }

    companion object {
        /**
         * The L suffix makes the product Long, giving 2,592,000,000.
         */
        private const val DAYS_30_IN_MILLIS = 30 * 24 * 3_600_000L
    }
}
