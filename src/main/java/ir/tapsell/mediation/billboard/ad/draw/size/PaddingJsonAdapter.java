package ir.tapsell.mediation.billboard.ad.draw.size;

import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;

import java.lang.reflect.Constructor;

import unnamed.e81;
import unnamed.h71;
import unnamed.j71;
import unnamed.nv2;
import unnamed.rk1;
import unnamed.x51;
import unnamed.yo1;

/**
 * JSON adapter for Padding; each side is optional but must not be an explicit null.
 */
public final class PaddingJsonAdapter extends x51 {
    public final h71 options;

    public final x51 intAdapter;
    public volatile Constructor constructorRef;

    public PaddingJsonAdapter(rk1 moshi) {
        this.options = h71.a("left", "top", "right", "bottom");
        this.intAdapter = AdapterFactory.adapter(moshi, Integer.TYPE, "left", "moshi.adapter(Int::class.java, emptySet(), \"left\")");
    }

    @Override // unnamed.x51
    public final Object fromJson(j71 reader) {
        try {
            reader.getClass();
            reader.d();
            // The zero starting values are placeholders; when a side is missing the mask makes the
            // defaulting constructor supply its value.
            Integer left = 0;
            Integer top = 0;
            Integer right = 0;
            // Each bit cleared marks a property that was present in the JSON
            int i = -1;
            Integer bottom = 0;
            while (reader.I()) {
                int index = reader.e0(this.options);
                if (index != -1) {
                    x51 adapter = this.intAdapter;
                    if (index == 0) {
                        Integer value = (Integer) adapter.fromJson(reader);
                        if (value == null) {
                            throw nv2.l("left", "left", reader);
                        }
                        i &= -2;
                        left = value;
                    } else if (index != 1) {
                        if (index == 2) {
                            Integer value = (Integer) adapter.fromJson(reader);
                            if (value == null) {
                                throw nv2.l("right", "right", reader);
                            }
                            i &= -5;
                            right = value;
                        } else if (index == 3) {
                            Integer value = (Integer) adapter.fromJson(reader);
                            if (value == null) {
                                throw nv2.l("bottom", "bottom", reader);
                            }
                            i &= -9;
                            bottom = value;
                        } else {
                            // Unreachable with four options, since indexes stay within 0 to 3 or
                            // -1.
                            continue;
                        }
                    } else {
                        Integer value = (Integer) adapter.fromJson(reader);
                        if (value == null) {
                            throw nv2.l("top", "top", reader);
                        }
                        i &= -3;
                        top = value;
                    }
                } else {
                    reader.g0();
                    reader.h0();
                }
            }
            reader.t();
            // -16 means all four sides were present.
            if (i == -16) {
                return new Padding(left, top, right, bottom);
            }
            // Missing properties: use the synthetic constructor that applies the defaults
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                // Four side ints, then the presence mask, then a marker parameter.
                constructor = Padding.class.getDeclaredConstructor(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, nv2.c);
                this.constructorRef = constructor;
                constructor.getClass();
            }
            Object instance = constructor.newInstance(left, top, right, bottom, Integer.valueOf(i), null);
            instance.getClass();
            return (Padding) instance;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override // unnamed.x51
    public final void toJson(e81 writer, Object obj) {
        Padding padding = (Padding) obj;
        writer.getClass();
        if (padding != null) {
            writer.d();
            writer.L("left");
            this.intAdapter.toJson(writer, Integer.valueOf(padding.left));
            writer.L("top");
            this.intAdapter.toJson(writer, Integer.valueOf(padding.top));
            writer.L("right");
            this.intAdapter.toJson(writer, Integer.valueOf(padding.right));
            writer.L("bottom");
            this.intAdapter.toJson(writer, Integer.valueOf(padding.bottom));
            writer.w();
            return;
        }
        yo1.n("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ToStringHelper.build(29, "GeneratedJsonAdapter(Padding)", "StringBuilder(capacity).…builderAction).toString()");
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
