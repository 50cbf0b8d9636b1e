package ru.zalvovik.features.notification.request.impl.manager

import android.os.Build
import ru.zalvovik.common.utils.deviceinfo.DeviceInfoSource
import ru.zalvovik.data.storage.displayui.DisplayUiStorage
import ru.zalvovik.features.notification.request.api.manager.NotificationRequestManager

internal class NotificationPermissionManager(
	private val displayUiStorage: DisplayUiStorage,
	private val deviceInfo: DeviceInfoSource,
) : NotificationRequestManager {

	/**
	 * Returns true only on API 33 and above, with notifications reported disabled and compact mode
	 * off. Every other path returns false.
	 */
	override suspend fun requestPermission(): Boolean {
        // Такой проверки не нужно проходить для девайсов ниже API 33
		if (Build.VERSION.SDK_INT < 33) {
			displayUiStorage.getHints()
			return false
		}
        // Проверка наличия доступа к нотификациям, если доступ уже есть, возвращаем false
		return if (deviceInfo.areNotificationsEnabled("1003")) {
			false
		} else {
			!displayUiStorage.getCompactMode()
		}
	}
}
