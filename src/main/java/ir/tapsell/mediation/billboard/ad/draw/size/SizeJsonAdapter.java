package ir.tapsell.mediation.billboard.ad.draw.size;

import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;

import java.lang.reflect.Constructor;
import java.util.Objects;

import unnamed.e81;
import unnamed.h71;
import unnamed.j71;
import unnamed.nv2;
import unnamed.rk1;
import unnamed.x51;
import unnamed.yo1;

/**
 * JSON adapter for Size; both keys may be absent but an explicit null for either fails
 * immediately.
 */
public final class SizeJsonAdapter extends x51 {
    public final h71 options;

    public final x51 orientationSizeAdapter;
    public volatile Constructor constructorRef;

    public SizeJsonAdapter(rk1 moshi) {
        this.options = h71.a("portrait", "landscape");
        this.orientationSizeAdapter = AdapterFactory.adapter(moshi, Size.OrientationSize.class, "portrait", "moshi.adapter(Size.Orien…, emptySet(), \"portrait\")");
    }

    @Override // unnamed.x51
    public final Object fromJson(j71 reader) {
        try {
            reader.getClass();
            reader.d();
            Size.OrientationSize landscape = null;
            Size.OrientationSize portrait = null;
            // Each bit cleared marks a property that was present in the JSON
            int i = -1;
            while (reader.I()) {
                int index = reader.e0(this.options);
                if (index != -1) {
                    x51 adapter = this.orientationSizeAdapter;
                    if (index == 0) {
                        portrait = (Size.OrientationSize) adapter.fromJson(reader);
                        if (portrait == null) {
                            throw nv2.l("portrait", "portrait", reader);
                        }
                        i &= -2;
                    } else if (index == 1) {
                        landscape = (Size.OrientationSize) adapter.fromJson(reader);
                        if (landscape == null) {
                            throw nv2.l("landscape", "landscape", reader);
                        }
                        i &= -3;
                    } else {
                        // Unreachable with two options.
                        continue;
                    }
                } else {
                    reader.g0();
                    reader.h0();
                }
            }
            reader.t();
            // Both bits clear guarantees both fields were assigned non-null values, so
            // requireNonNull never throws here.
            if (i == -4) {
                Objects.requireNonNull(portrait);
                return new Size(portrait, Objects.requireNonNull(landscape));
            }
            // Missing properties: use the synthetic constructor that applies the defaults
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                constructor = Size.class.getDeclaredConstructor(Size.OrientationSize.class, Size.OrientationSize.class, Integer.TYPE, nv2.c);
                this.constructorRef = constructor;
                constructor.getClass();
            }
            // Absent orientations arrive as null and the mask makes the constructor supply
            // defaults for them.
            Object instance = constructor.newInstance(portrait, landscape, Integer.valueOf(i), null);
            instance.getClass();
            return (Size) instance;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override // unnamed.x51
    public final void toJson(e81 writer, Object obj) {
        Size size = (Size) obj;
        writer.getClass();
        if (size != null) {
            writer.d();
            writer.L("portrait");
            x51 adapter = this.orientationSizeAdapter;
            adapter.toJson(writer, size.getPortrait());
            writer.L("landscape");
            adapter.toJson(writer, size.getLandscape());
            writer.w();
            return;
        }
        yo1.n("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ToStringHelper.build(26, "GeneratedJsonAdapter(Size)", "StringBuilder(capacity).…builderAction).toString()");
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
