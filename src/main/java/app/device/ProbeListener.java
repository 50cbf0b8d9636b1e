package app.device;

public interface ProbeListener {
    void start();

    void stop();
}
