package runtime;

// The scope a suspend lambda runs in.
public interface Scope {}
