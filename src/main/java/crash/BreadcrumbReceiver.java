package crash;

// Takes analytics breadcrumbs for the crash controller.
public class BreadcrumbReceiver {
    /**
     * Not final, and null until a controller is assigned.
     */
    public CrashController controller;
}
