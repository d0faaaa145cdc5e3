package unit;

// The result of a call with nothing to return.
public enum UnitValue { INSTANCE }
