package app.device;

public abstract class ProbeCategory {
}
