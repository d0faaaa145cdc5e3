package loading;

// A request handed to a LoadSource's loader.
public interface LoadRequest {}
