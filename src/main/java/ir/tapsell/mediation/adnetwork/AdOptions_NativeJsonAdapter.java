package ir.tapsell.mediation.adnetwork;

import ir.tapsell.mediation.internal.Strings;
import ir.tapsell.mediation.internal.TaskRequestFactory;

import java.lang.reflect.Constructor;

import unnamed.e81;
import unnamed.h71;
import unnamed.j71;
import unnamed.nv2;
import unnamed.rk1;
import unnamed.x51;
import unnamed.yo1;

/**
 * Reads and writes AdOptions.Native, whose only key, autoPlay, is optional and falls back to the
 * constructor default when it is absent.
 */
public final class AdOptions_NativeJsonAdapter extends x51 {

    public final h71 nameOptions;

    public final x51 autoPlayAdapter;

    public volatile Constructor constructorCache;

    public AdOptions_NativeJsonAdapter(rk1 moshi) {
        this.nameOptions = h71.a("autoPlay");
        this.autoPlayAdapter = TaskRequestFactory.createAdapter(moshi, Boolean.TYPE, "autoPlay", "moshi.adapter(Boolean::c…ySet(),\n      \"autoPlay\")");
    }

    @Override
    public final String toString() {
        return Strings.describe(38, "GeneratedJsonAdapter(AdOptions.Native)", "StringBuilder(capacity).…builderAction).toString()");
    }

    @Override
    public final Object fromJson(j71 reader) {
        Constructor<AdOptions.Native> constructor;
        // The value -1 means no field was given; it is cleared to -2 once autoPlay has been read.
        int i = -1;
        // This is only a placeholder; when autoPlay is absent, the value actually used comes from
        // the constructor default selected by the mask.
        Boolean bool = Boolean.FALSE;
        reader.d();
        while (reader.I()) {
            int index = reader.e0(this.nameOptions);
            if (index != -1) {
                if (index == 0) {
                    bool = (Boolean) this.autoPlayAdapter.fromJson(reader);
                    if (bool == null) {
                        throw nv2.l("autoPlay", "autoPlay", reader);
                    }
                    // Clearing bit 0 marks autoPlay as supplied, so the plain constructor can be
                    // used.
                    i = -2;
                }
            } else {
                reader.g0();
                reader.h0();
            }
        }
        reader.t();
        if (i == -2) {
            // An explicit JSON null for autoPlay has already failed above, so bool is non-null
            // here.
            return new AdOptions.Native(bool.booleanValue());
        }
        try {
            // The cache is volatile so that all threads see the published constructor; if two
            // threads race, both look it up and store the same result.
            Constructor<AdOptions.Native> cachedConstructor = this.constructorCache;
            if (cachedConstructor == null) {
                Class booleanType = Boolean.TYPE;
                Class intType = Integer.TYPE;
                Class markerType = nv2.c;
                constructor = AdOptions.Native.class.getDeclaredConstructor(booleanType, intType, markerType);
                this.constructorCache = constructor;
            } else {
                constructor = cachedConstructor;
            }
            // A mask of -1 keeps bit 0 set, so the synthetic constructor ignores the passed-in
            // false and applies the default autoPlay.
            Object newInstance = constructor.newInstance(bool, Integer.valueOf(i), null);
            return (AdOptions.Native) newInstance;
        } catch (ReflectiveOperationException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void toJson(e81 writer, Object value) {
        AdOptions.Native nativeOptions = (AdOptions.Native) value;
        if (nativeOptions != null) {
            writer.d();
            writer.L("autoPlay");
            this.autoPlayAdapter.toJson(writer, Boolean.valueOf(nativeOptions.getAutoPlay()));
            writer.w();
            return;
        }
        yo1.n("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
