package unnamed;

/**
 * The resolver lambda of BasicTapsellTask.startWork; only its class is used, as the tag of the
 * completer.
 */
public final class StartWorkResolver {
    /**
     * Never instantiated; only the class object is needed, as a tag.
     */
    private StartWorkResolver() {
    }
}
