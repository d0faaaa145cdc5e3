/*
 * Empty abstract class in the rules package that declares no members.
 */
package app.rules;

public abstract class AbstractRuleFive {}
