/*
 * Builds a component descriptor from three strings and a list, passing them to the base class
 * first and then rejecting any null argument.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.internal.init.ComponentDescriptor;

import java.util.List;

public final class NetworkComponentDescriptor extends ComponentDescriptor {
    public NetworkComponentDescriptor(String str, String str2, List list, String str3) {
        super(str, str2, list, str3);
        str.getClass();
        str2.getClass();
        list.getClass();
        str3.getClass();
    }
}
