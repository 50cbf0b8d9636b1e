package app.device;

import java.util.ArrayList;
import java.util.List;

/**
 * The types met while resolving a dependency, in order; printed as "A -> B -> A".
 */
public final class DependencyChain {
    private final List<Class<?>> types = new ArrayList<>();

    public DependencyChain add(Class<?> type) {
        types.add(type);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Class<?> type : types) {
            if (sb.length() > 0) sb.append(" -> ");
            sb.append(type.getName());
        }
        return sb.toString();
    }
}
