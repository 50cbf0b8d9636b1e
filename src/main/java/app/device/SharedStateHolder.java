/*
 * Holds one lazily created SensorResolver, returned to every caller of the synchronized
 * getInstance.
 */
package app.device;

public abstract class SharedStateHolder {
	public static SensorResolver instance = null;

	public static synchronized SourceResolver getInstance() {
		if (instance == null) {
			instance = new SensorResolver();
		}

		return instance;
	}

}
