/*
 * Holds one process-wide DefaultStrategy in an AtomicReference. getStrategy installs
 * DefaultStrategy's shared instance when none is set, setStrategy succeeds only while the slot is
 * empty, and reset clears it.
 */
package strategy;

import java.util.concurrent.atomic.AtomicReference;

import androidx.annotation.VisibleForTesting;

public final class StrategyHolder {
    private static final StrategyHolder INSTANCE = new StrategyHolder();

    public static StrategyHolder getInstance() {
        return INSTANCE;
    }

    private final AtomicReference<DefaultStrategy> strategyRef = new AtomicReference<>();

    /**
     * @return 已注册的策略，未注册时为默认策略
     */
    public DefaultStrategy getStrategy() {
        if (null == strategyRef.get()) {
            // compareAndSet keeps a strategy registered concurrently, and the get that follows
            // returns whichever value won.
            strategyRef.compareAndSet(null, DefaultStrategy.getInstance());
        }
        return strategyRef.get();
    }

    /**
     * 注册策略，已有策略时抛出异常
     *
     * @param strategy 策略
     */
    public void setStrategy(DefaultStrategy strategy) {
        // This also fails once getStrategy has installed the default, so registration must come
        // before the first getStrategy call or after reset.
        if (!strategyRef.compareAndSet(null, strategy)) {
            throw new IllegalStateException("Another strategy was already registered: "
                                            + strategyRef.get());
        }
    }


    /**
     * 重置策略
     */
    @VisibleForTesting
    public void reset() {
        strategyRef.set(null);
    }
}
