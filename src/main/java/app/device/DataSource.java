package app.device;

public abstract class DataSource {
}
