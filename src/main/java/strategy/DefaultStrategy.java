/*
 * Provides the fallback strategy as a shared singleton: getDefaultConfig returns null and
 * transform returns the given Action0 unchanged.
 */
package strategy;

import rx.Scheduler;
import rx.functions.Action0;

public class DefaultStrategy {

    private static final DefaultStrategy DEFAULT = new DefaultStrategy();

    public static DefaultStrategy getInstance() {
        return DEFAULT;
    }

    public Scheduler getDefaultConfig() {
        return null;
    }


    /**
     * 默认原样返回
     */
    public Action0 transform(final Action0 view) {
        return view;
    }
}
