package loader;

// What to do after a load error.
public final class LoadAction {}
