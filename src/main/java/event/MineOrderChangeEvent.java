package event;

/**
 * Posted when the hold positions may have changed; the hold-position list reloads on it.
 */
public class MineOrderChangeEvent {
}
