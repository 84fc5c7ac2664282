/*
 * Converts native ad network settings between JSON and AdNetworkAdConfig.Native values for Moshi,
 * including an extra boolean key, nativeVideoOnly, that may be left out. fromJson reads keys into
 * locals through per-type delegates. If nativeVideoOnly was present, it calls the six-argument
 * constructor directly. Otherwise it reflectively calls a constructor that also takes an int bit
 * mask and Moshi's default-constructor marker, letting the class supply its own default for the
 * missing flag. That reflective constructor is looked up when first needed and cached, and toJson
 * writes all six keys.
 */
package ir.tapsell.mediation.adnetwork;

import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.internal.InternalStrings;
import ir.tapsell.mediation.internal.TaskRequestFactory;

import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import unnamed.Errors;
import java.io.IOException;

public final class AdNetworkAdConfig_NativeJsonAdapter extends JsonAdapter {
    public final Options jsonNames;
    public final JsonAdapter boolean_Adapter;
    public final JsonAdapter zoneIdAdapter;
    public final JsonAdapter adNetworkAdapter;
    public final JsonAdapter optionsAdapter;
    public final JsonAdapter timeAdapter;
    /**
     * Holds the reflective constructor, which stays null until an object without nativeVideoOnly
     * is read. The field is volatile so a reference stored by one thread is seen by others.
     */
    public volatile Constructor constructorRef;

    public AdNetworkAdConfig_NativeJsonAdapter(Moshi moshi) {
        // The switch cases in fromJson follow this order. nativeVideoOnly is index 4 and options
        // index 5, unlike the sibling config adapters, where options is 4.
        this.jsonNames = Options.of("adNetwork", "zoneId", "gapTime", "timeout", "nativeVideoOnly", "options");
        this.adNetworkAdapter = TaskRequestFactory.createAdapter(moshi, AdNetwork.Name.class, "adNetwork",
                "moshi.adapter(AdNetwork.\u2026 emptySet(), \"adNetwork\")");
        this.zoneIdAdapter = TaskRequestFactory.createAdapter(moshi, String.class, "zoneId",
                "moshi.adapter(String::cl\u2026ptySet(),\n      \"zoneId\")");
        this.timeAdapter = TaskRequestFactory.createAdapter(moshi, Time.class, "gapTime",
                "moshi.adapter(Time::clas\u2026tySet(),\n      \"gapTime\")");
        // Boolean.TYPE asks Moshi for the primitive boolean adapter, which the Boolean value
        // written by toJson passes through.
        this.boolean_Adapter = TaskRequestFactory.createAdapter(moshi, Boolean.TYPE, "nativeVideoOnly",
                "moshi.adapter(Boolean::c\u2026\n      \"nativeVideoOnly\")");
        // Options here are read as AdOptions.Native rather than the plain AdOptions used by the
        // other config adapters.
        this.optionsAdapter = TaskRequestFactory.createAdapter(moshi, AdOptions.Native.class, "options",
                "moshi.adapter(AdOptions.\u2026a, emptySet(), \"options\")");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            // Starts as FALSE so the reflective path always has a non-null argument to pass. When
            // the key is absent, the mask makes the constructor ignore this value.
            Boolean bool = Boolean.FALSE;
            reader.beginObject();
            AdNetwork.Name name = null;
            Time gapTime = null;
            Time timeout = null;
            AdOptions.Native options_ = null;
            // Default-argument mask: -1 has every bit set, marking each parameter as defaulted.
            // Only bit 4 (value 16), the fifth parameter nativeVideoOnly, is ever cleared, so -1 &
            // ~16 gives -17.
            int i = -1;
            String zoneId = null;
            // As in the other adapters, keys may arrive in any order, a repeated key keeps its
            // last value, and an explicit null throws unexpected-null at once.
            while (reader.hasNext()) {
                switch (reader.selectName(this.jsonNames)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0: {
                        AdNetwork.Name it = (AdNetwork.Name) this.adNetworkAdapter.fromJson(reader);
                        if (it != null) {
                            name = it;
                        } else {
                            throw Util.unexpectedNull("adNetwork", "adNetwork", reader);
                        }
                        break;
                    }
                    case 1: {
                        String it = (String) this.zoneIdAdapter.fromJson(reader);
                        if (it != null) {
                            zoneId = it;
                        } else {
                            throw Util.unexpectedNull("zoneId", "zoneId", reader);
                        }
                        break;
                    }
                    case 2: {
                        Time it = (Time) this.timeAdapter.fromJson(reader);
                        if (it != null) {
                            gapTime = it;
                        } else {
                            throw Util.unexpectedNull("gapTime", "gapTime", reader);
                        }
                        break;
                    }
                    case 3: {
                        Time it = (Time) this.timeAdapter.fromJson(reader);
                        if (it != null) {
                            timeout = it;
                        } else {
                            throw Util.unexpectedNull("timeout", "timeout", reader);
                        }
                        break;
                    }
                    case 4: {
                        Boolean it = (Boolean) this.boolean_Adapter.fromJson(reader);
                        if (it != null) {
                            bool = it;
                            // Marks nativeVideoOnly as present, so the primary constructor can be used
                            i = -17;
                        } else {
                            throw Util.unexpectedNull("nativeVideoOnly", "nativeVideoOnly", reader);
                        }
                        break;
                    }
                    case 5: {
                        AdOptions.Native it = (AdOptions.Native) this.optionsAdapter.fromJson(reader);
                        if (it != null) {
                            options_ = it;
                        } else {
                            throw Util.unexpectedNull("options_", "options", reader);
                        }
                        break;
                    }
                    // selectName returns only -1 or an index within the six-name table, so this
                    // branch is not reached with the current names.
                    default:
                        break;
                }
            }
            reader.endObject();
            // i equals -17 exactly when nativeVideoOnly was read. All six values are then known,
            // and the direct constructor is used without reflection.
            if (i == -17) {
                if (name == null) {
                    throw Util.missingProperty("adNetwork", "adNetwork", reader);
                } else if (zoneId == null) {
                    throw Util.missingProperty("zoneId", "zoneId", reader);
                } else if (gapTime == null) {
                    throw Util.missingProperty("gapTime", "gapTime", reader);
                } else if (timeout == null) {
                    throw Util.missingProperty("timeout", "timeout", reader);
                }
                // bool cannot be null here, because it starts as FALSE and only non-null values
                // replace it.
                boolean boolValue = bool.booleanValue();
                if (options_ != null) {
                    return new AdNetworkAdConfig.Native(name, zoneId, gapTime, timeout, boolValue, options_);
                } else {
                    throw Util.missingProperty("options_", "options", reader);
                }
            }
            // Reached only when nativeVideoOnly was absent, so i is still -1.
            Constructor<AdNetworkAdConfig.Native> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list must match the synthetic constructor exactly: the six fields,
                // then the int mask and the marker class. If it does not match,
                // getDeclaredConstructor throws NoSuchMethodException, which the catch rethrows.
                constructor = AdNetworkAdConfig.Native.class.getDeclaredConstructor(AdNetwork.Name.class, String.class, Time.class, Time.class, Boolean.TYPE, AdOptions.Native.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // Uses the same required-field order as the direct path. Because these checks come
            // after the lookup, an object missing a required key still triggers the one-time
            // constructor lookup.
            if (name == null) {
                throw Util.missingProperty("adNetwork", "adNetwork", reader);
            } else if (zoneId == null) {
                throw Util.missingProperty("zoneId", "zoneId", reader);
            } else if (gapTime == null) {
                throw Util.missingProperty("gapTime", "gapTime", reader);
            } else if (timeout == null) {
                throw Util.missingProperty("timeout", "timeout", reader);
            } else if (options_ != null) {
                // With mask -1 and a trailing null marker, the constructor applies its own default
                // for nativeVideoOnly instead of the FALSE placeholder. An exception thrown inside
                // the constructor arrives wrapped in InvocationTargetException.
                Object newInstance = constructor.newInstance(name, zoneId, gapTime, timeout, bool, options_, Integer.valueOf(i), null);
                return (AdNetworkAdConfig.Native) newInstance;
            } else {
                throw Util.missingProperty("options_", "options", reader);
            }
        } catch (Throwable thrown) {
            // Rethrows checked reflection exceptions unchanged
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        AdNetworkAdConfig.Native value_ = (AdNetworkAdConfig.Native) o;
        if (value_ == null) {
            Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        // All six keys are written unconditionally, so an object read without nativeVideoOnly is
        // written back with whatever value the class defaulted it to.
        writer.beginObject();
        writer.name("adNetwork");
        this.adNetworkAdapter.toJson(writer, value_.getAdNetwork());
        writer.name("zoneId");
        this.zoneIdAdapter.toJson(writer, value_.getZoneId());
        writer.name("gapTime");
        this.timeAdapter.toJson(writer, value_.getGapTime());
        writer.name("timeout");
        this.timeAdapter.toJson(writer, value_.getTimeout());
        writer.name("nativeVideoOnly");
        // The primitive getter result is boxed to match the Boolean adapter.
        this.boolean_Adapter.toJson(writer, Boolean.valueOf(value_.getNativeVideoOnly()));
        writer.name("options");
        this.optionsAdapter.toJson(writer, value_.getOptions());
        writer.endObject();
    }

    @Override
    public final String toString() {
        return InternalStrings.buildString(46, "GeneratedJsonAdapter(AdNetworkAdConfig.Native)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    /**
     * The cast targets a type variable that erasure turns into Throwable, so any Throwable,
     * checked ones included, leaves fromJson unwrapped and undeclared. The RuntimeException return
     * type only lets the caller write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
