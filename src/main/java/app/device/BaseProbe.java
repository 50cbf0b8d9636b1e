package app.device;

public abstract class BaseProbe {
}
