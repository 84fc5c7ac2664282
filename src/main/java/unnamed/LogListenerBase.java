package unnamed;

/**
 * The log listener type that Tlog.addLogListener casts to; the tree holds no implementation, so
 * what a listener does with each item is left to subclasses.
 */
public abstract class LogListenerBase implements LogListener {
}
