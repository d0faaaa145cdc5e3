package crash;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CrashController {
    // When the controller was made; breadcrumb times are measured from it.
    public long startTime = System.currentTimeMillis();
    public final Workers workers = new Workers();
    // Breadcrumbs in the order they were recorded, filled from the workers' thread.
    public final List<String> breadcrumbs = Collections.synchronizedList(new ArrayList<>());

    public static class Workers {
        // One thread, so breadcrumbs keep their order.
        public final ExecutorService common = Executors.newSingleThreadExecutor();
    }
}
