// Stand-in for the engine's host activity.
package i6;

public class c_2 extends android.app.Activity {}
