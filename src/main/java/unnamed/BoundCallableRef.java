/*
 * Abstract callable reference forwarding receiver, owner, name, signature and flags to its
 * superclass.
 */
package unnamed;

public abstract class BoundCallableRef extends CallableReference {
    public BoundCallableRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
