package app.device;

public interface CountProvider {
    int getCount();
}
