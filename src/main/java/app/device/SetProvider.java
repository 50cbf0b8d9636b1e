package app.device;

import java.util.Set;

public interface SetProvider {
    Set getValues();
}
