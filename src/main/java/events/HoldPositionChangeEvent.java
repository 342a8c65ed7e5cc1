package events;

/**
 * Posted by HoldPositionManager when new hold positions arrive.
 */
public class HoldPositionChangeEvent {
}
