package intrinsics;

// Returned by a call that suspended instead of finishing.
public enum SuspendState { COROUTINE_SUSPENDED }
