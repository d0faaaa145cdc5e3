package crash;

// Records one breadcrumb on the controller. The kind is not used.
public class BreadcrumbTask implements Runnable {
    private final CrashController controller;
    private final long elapsed;
    private final String message;

    public BreadcrumbTask(CrashController controller, long elapsed, String message, int kind) {
        this.controller = controller;
        this.elapsed = elapsed;
        this.message = message;
    }

    @Override
    public void run() {
        // For example, elapsed 1500 with message "start" records "1500 start".
        controller.breadcrumbs.add(elapsed + " " + message);
    }
}
