// Stand-in for a load-error action.
package I0;

public final class i {}
