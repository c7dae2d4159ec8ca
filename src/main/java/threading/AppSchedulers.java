package threading;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Schedulers of the recognition flow's background work.
 */
public class AppSchedulers {
    public static Scheduler background() {
        return Schedulers.io();
    }
}
