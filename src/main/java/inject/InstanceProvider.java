package inject;

// Provides an instance on each call.
public interface InstanceProvider {
    Object get();
}
