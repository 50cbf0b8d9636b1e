package app.device;

public class CircularDependencyException extends RuntimeException {
    public final DependencyChain cycle;

    public CircularDependencyException(DependencyChain cycle) {
        this.cycle = cycle;
    }

    @Override
    public String getMessage() {
        return "\n\n\tCircular dependency detected:\n" + this.cycle;
    }
}
