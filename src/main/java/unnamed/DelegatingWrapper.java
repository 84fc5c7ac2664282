/*
 * Adds no behaviour: it only passes the message to its base constructor.
 */
package unnamed;

public final class DelegatingWrapper extends ProxyWrapperBase {
    public DelegatingWrapper(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
