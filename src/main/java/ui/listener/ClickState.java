package ui.listener;

/**
 * Marks a screen or dialog whose clicks go through DebouncedClickListener.
 */
public interface ClickState {
}
