package event;

/**
 * Posted when the pending orders may have changed; the pending-order list reloads on it.
 */
public class HangOrderChangeEvent {
}
