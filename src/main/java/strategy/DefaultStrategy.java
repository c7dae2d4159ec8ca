package strategy;

import config.Config;
import target.Target;

/**
 * Base strategy with no config and an identity transform; subclass it and register through
 * StrategyHolder.
 */
public class DefaultStrategy {

    private static final DefaultStrategy DEFAULT = new DefaultStrategy();

    public static DefaultStrategy getInstance() {
        return DEFAULT;
    }

    public Config getDefaultConfig() {
        return null;
    }


    /**
     * 默认原样返回
     */
    public Target transform(final Target view) {
        return view;
    }
}
