/*
 * Base for a component's start-up hook: Initializer creates a subclass through its no-arg
 * constructor, calls initialize, then initializes every descriptor that getSubComponents returns.
 */
package ir.tapsell.mediation.core.internal.init;

import android.content.Context;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class TapsellComponentInitializer {
    public abstract void initialize(Context context) throws ComponentNotAvailableException;

    /**
     * The default is taken from EmptyList.INSTANCE.
     */
    public List<ComponentDescriptor> getSubComponents() {
        return EmptyList.INSTANCE;
    }
}
