package ir.tapsell.mediation.core.internal.init;

import android.content.Context;

import java.util.List;

import unnamed.bi0;

/**
 * Implementations need a public no-arg constructor because they are created through reflection.
 */
public abstract class TapsellComponentInitializer {
    public abstract void initialize(Context context) throws ComponentNotAvailableException;

    /**
     * The default is taken from bi0.a.
     */
    public List<ComponentDescriptor> getSubComponents() {
        return bi0.a;
    }
}
