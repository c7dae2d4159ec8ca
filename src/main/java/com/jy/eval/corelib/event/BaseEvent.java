package com.jy.eval.corelib.event;

/**
 * Base of the module's events sent through {@link EventBus}.
 */
public class BaseEvent {
}
