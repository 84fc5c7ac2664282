/*
 * Moshi adapter that converts AdNetworkConfig to and from a JSON object with the keys name,
 * appKey, appId and timeout. Each field has a delegate adapter, looked up once in the constructor.
 * fromJson collects the values in one pass over the object and rejects a null or missing name or
 * appKey. It then picks the plain constructor or a reflective defaulting one, depending on which
 * optional keys appeared. toJson always writes all four keys in a fixed order.
 */
package ir.tapsell.mediation.adnetwork.config;

import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.internal.AdapterLookup;

import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import unnamed.Checks;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import java.io.IOException;

public final class AdNetworkConfigJsonAdapter extends JsonAdapter {
    /**
     * Key table in the order selectName reports matches: index 0 is name, 1 appKey, 2 appId, 3
     * timeout.
     */
    public final Options options;
    public final JsonAdapter nameAdapter;
    public final JsonAdapter keyAdapter;
    public final JsonAdapter idAdapter;
    public final JsonAdapter timeoutAdapter;
    /**
     * Reflective constructor found on first use and reused. Volatile so other threads see the
     * cached reference; a race only repeats the lookup.
     */
    public volatile Constructor<AdNetworkConfig> constructorCache;

    public AdNetworkConfigJsonAdapter(Moshi registry) {
        super();
        Options options1 = Options.of("name", "appKey", "appId", "timeout");
        this.options = options1;
        JsonAdapter adapter = AdapterLookup.adapter(registry, AdNetwork.Name.class, "name", "moshi.adapter(AdNetwork.…      emptySet(), \"name\")");
        this.nameAdapter = adapter;
        JsonAdapter adapter1 = AdapterLookup.adapter(registry, String.class, "key", "moshi.adapter(String::cl… emptySet(),\n      \"key\")");
        this.keyAdapter = adapter1;
        JsonAdapter adapter2 = AdapterLookup.adapter(registry, String.class, "id", "moshi.adapter(String::cl…,\n      emptySet(), \"id\")");
        this.idAdapter = adapter2;
        JsonAdapter adapter3 = AdapterLookup.adapter(registry, Time.class, "timeout", "moshi.adapter(Time::clas…tySet(),\n      \"timeout\")");
        this.timeoutAdapter = adapter3;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            AdNetwork.Name name = null;
            String str = null;
            String str2 = null;
            Time time = null;
            // Bit mask starting with every bit set. Reading appId clears bit 2 (value 4) and
            // reading timeout clears bit 3 (value 8). The bits still set tell the defaulting
            // constructor which parameters to fill with their defaults.
            int secMask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        // Unknown keys are skipped together with their values, so extra fields in
                        // the payload are ignored.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        name = (AdNetwork.Name) this.nameAdapter.fromJson(reader);
                        if (name == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                        break;
                    case 1:
                        str = (String) this.keyAdapter.fromJson(reader);
                        if (str == null) {
                            throw Util.unexpectedNull("key", "appKey", reader);
                        }
                        break;
                    case 2:
                        // Unlike the other keys, a JSON null for appId is accepted and kept as
                        // null.
                        str2 = (String) this.idAdapter.fromJson(reader);
                        secMask &= -5;
                        break;
                    case 3:
                        time = (Time) this.timeoutAdapter.fromJson(reader);
                        if (time == null) {
                            throw Util.unexpectedNull("timeout", "timeout", reader);
                        }
                        secMask &= -9;
                        break;
                }
            }
            reader.endObject();
            // -13 is -1 with the bits for 4 and 8 cleared, meaning both appId and timeout were
            // read, so the plain constructor can take all four values. Example: if only timeout
            // was read, the mask is -1 & -9 = -9, so the else branch runs and appId gets its
            // default.
            if (secMask == -13) {
                if (name == null) {
                    throw Util.missingProperty("name", "name", reader);
                } else if (str != null) {
                    return new AdNetworkConfig(name, str, str2, Objects.requireNonNull(time));
                } else {
                    throw Util.missingProperty("key", "appKey", reader);
                }
            } else {
                Constructor<AdNetworkConfig> constructor = this.constructorCache;
                if (constructor == null) {
                    // Signature of the defaulting constructor: the four fields, the int mask, and
                    // a marker parameter that is passed as null.
                    constructor = AdNetworkConfig.class.getDeclaredConstructor(new Class[]{AdNetwork.Name.class, String.class, String.class, Time.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                    this.constructorCache = constructor;
                }
                // Required keys are still enforced on this path; only appId and timeout may be
                // absent.
                if (name == null) {
                    throw Util.missingProperty("name", "name", reader);
                }
                if (str == null) {
                    throw Util.missingProperty("key", "appKey", reader);
                }
                Object newInstance = constructor.newInstance(new Object[]{name, str, str2, time, Integer.valueOf(secMask), null});
                return (AdNetworkConfig) newInstance;
            }
        } catch (Throwable thrown) {
            // Reflection throws checked exceptions such as NoSuchMethodException; rethrow passes
            // these, and the Moshi exceptions, up unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        AdNetworkConfig adNetworkConfig = (AdNetworkConfig) value_;
        if (adNetworkConfig != null) {
            writer.beginObject();
            writer.name("name");
            this.nameAdapter.toJson(writer, adNetworkConfig.getName());
            writer.name("appKey");
            this.keyAdapter.toJson(writer, adNetworkConfig.getKey());
            writer.name("appId");
            this.idAdapter.toJson(writer, adNetworkConfig.getId());
            writer.name("timeout");
            this.timeoutAdapter.toJson(writer, adNetworkConfig.getTimeout());
            writer.endObject();
            return;
        }
        // Null values are refused here; a nullSafe wrapper has to handle them before this adapter
        // is called.
        Checks.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // Capacity 37 is exactly the result's length: 20 characters for "GeneratedJsonAdapter"
        // plus 17 for "(AdNetworkConfig)".
        StringBuilder sb = new StringBuilder(37);
        sb.append("GeneratedJsonAdapter");
        sb.append("(AdNetworkConfig)");
        String sb2 = sb.toString();
        return sb2;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable escapes as it is. The declared
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
