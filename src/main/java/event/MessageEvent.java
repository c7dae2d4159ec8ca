package event;

/**
 * A plain notice between screens (no data).
 */
public class MessageEvent {
}
