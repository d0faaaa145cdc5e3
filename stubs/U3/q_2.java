// Stand-in for the crash reporter's pending task.
package U3;

public class q_2 extends tasks.PendingResult {}
