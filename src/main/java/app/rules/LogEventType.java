/*
 * Kinds of log event; TIMING is the only constant.
 */
package app.rules;

public enum LogEventType { TIMING }
