package continuation;

// Where a suspended call resumes.
public interface Continuation {}
