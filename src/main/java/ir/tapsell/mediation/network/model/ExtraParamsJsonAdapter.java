package ir.tapsell.mediation.network.model;

import ir.tapsell.mediation.internal.ToStringHelper;

import java.lang.reflect.Constructor;
import java.util.Map;

import unnamed.ca;
import unnamed.di0;
import unnamed.e81;
import unnamed.h71;
import unnamed.j71;
import unnamed.nv2;
import unnamed.rk1;
import unnamed.x51;
import unnamed.yo1;

/**
 * Reads ExtraParams; either key may be absent, and absent fields get the class's defaults through
 * its synthetic constructor.
 */
public final class ExtraParamsJsonAdapter extends x51 {

    public final h71 options;

    public final x51 packageParamsAdapter;

    public final x51 developerParamsAdapter;

    public volatile Constructor constructorCache;

    public ExtraParamsJsonAdapter(rk1 moshi) {
        moshi.getClass();
        this.options = h71.a("packageParams", "developerParams");
        this.packageParamsAdapter = moshi.b(ca.D(Map.class, String.class, Boolean.class), di0.a, "packageParams");
        this.developerParamsAdapter = moshi.b(ca.D(Map.class, String.class, String.class), di0.a, "developerParams");
    }

    @Override
    public final Object fromJson(j71 reader) {
        try {
            reader.getClass();
            reader.d();
            // Bit mask of fields still missing: bit 0 packageParams, bit 1 developerParams; a set
            // bit asks for the default.
            int i2 = -1;
            Map map = null;
            Map map2 = null;
            while (reader.I()) {
                int index = reader.e0(this.options);
                if (index == -1) {
                    reader.g0();
                    reader.h0();
                } else if (index == 0) {
                    // An explicit null is accepted and counts as present, so no default replaces
                    // it.
                    map2 = (Map) this.packageParamsAdapter.fromJson(reader);
                    // Clears bit 0, so -1 becomes -2.
                    i2 &= -2;
                } else if (index == 1) {
                    map = (Map) this.developerParamsAdapter.fromJson(reader);
                    // Clears bit 1; with both read, -1 becomes -4.
                    i2 &= -3;
                }
            }
            reader.t();
            // Both fields were read, so no defaults are needed
            if (i2 == -4) {
                return new ExtraParams(map2, map);
            }
            // Looked up once by reflection and cached; a race only means two identical lookups.
            Constructor constructor = this.constructorCache;
            if (constructor == null) {
                Constructor<ExtraParams> declaredConstructor = ExtraParams.class.getDeclaredConstructor(new Class[]{Map.class, Map.class, Integer.TYPE, nv2.c});
                this.constructorCache = declaredConstructor;
                declaredConstructor.getClass();
                constructor = declaredConstructor;
            }
            // Passes the mask so the constructor fills in defaults only for fields whose bits are
            // still set; e.g. only packageParams read gives mask -3.
            Object newInstance = constructor.newInstance(new Object[]{map2, map, Integer.valueOf(i2), null});
            newInstance.getClass();
            return (ExtraParams) newInstance;
        } catch (Throwable thrown) {
            // Rethrows reflection or parse exceptions unchanged, without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(e81 writer, Object obj) {
        ExtraParams extraParams = (ExtraParams) obj;
        writer.getClass();
        if (extraParams != null) {
            writer.d();
            writer.L("packageParams");
            this.packageParamsAdapter.toJson(writer, extraParams.packageParams);
            writer.L("developerParams");
            this.developerParamsAdapter.toJson(writer, extraParams.developerParams);
            writer.w();
            return;
        }
        yo1.n("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ToStringHelper.build(33, "GeneratedJsonAdapter(ExtraParams)", "StringBuilder(capacity).…builderAction).toString()");
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
