package breadcrumbs;

// Hands breadcrumbs to the receiver it is given.
public interface BreadcrumbSource {
    /**
     * The receiver holds the CrashController the breadcrumbs end up with.
     */
    void setReceiver(crash.BreadcrumbReceiver receiver);
}
