package app.device;

public abstract class SensorBase {
}
