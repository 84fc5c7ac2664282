/*
 * Converts one ad network fill response between JSON and AdNetworkFillResponse using Moshi, with a
 * separate adapter for each property type. fromJson walks the object's keys and records each known
 * property, and a bitmask tracks which optional properties were actually present. When all of them
 * were present, it calls the plain constructor. Otherwise it passes the mask to a second
 * constructor, which it finds by reflection and caches, so that the missing properties get their
 * defaults. toJson always writes all five properties in a fixed order.
 */
package ir.tapsell.mediation.ad.request;

import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.internal.InternalStrings;
import ir.tapsell.mediation.internal.TaskRequestFactory;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import unnamed.Internal;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

public final class AdNetworkFillResponseJsonAdapter extends JsonAdapter {
    /**
     * The order of these names sets the indices that selectName returns: name=0, status=1,
     * latency=2, errorMessage=3, subNetworksResponse=4. The switch in fromJson depends on this
     * order.
     */
    public final Options options;
    public final JsonAdapter latencyAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter statusAdapter;
    public final JsonAdapter errorMessageAdapter;
    public final JsonAdapter subNetworksResponseAdapter;
    /**
     * Looked up only when a read is missing some optional property, and reused after that. It is
     * volatile so other threads see the cached value; two threads racing on the first lookup would
     * each store the same constructor.
     */
    public volatile Constructor constructorCache;

    public AdNetworkFillResponseJsonAdapter(Moshi moshi) {
        super();
        this.options = Options.of("name", "status", "latency", "errorMessage", "subNetworksResponse");
        JsonAdapter jsonAdapter1 = TaskRequestFactory.createAdapter(moshi, String.class, "name", "moshi.adapter(String::cl\u2026emptySet(),\n      \"name\")");
        this.stringAdapter = jsonAdapter1;
        JsonAdapter jsonAdapter2 = TaskRequestFactory.createAdapter(moshi, AdNetworkFillStatus.class, "status", "moshi.adapter(AdNetworkF\u2026va, emptySet(), \"status\")");
        this.statusAdapter = jsonAdapter2;
        JsonAdapter jsonAdapter3 = TaskRequestFactory.createAdapter(moshi, Time.class, "latency", "moshi.adapter(Time::clas\u2026tySet(),\n      \"latency\")");
        this.latencyAdapter = jsonAdapter3;
        JsonAdapter jsonAdapter4 = TaskRequestFactory.createAdapter(moshi, String.class, "errorMessage", "moshi.adapter(String::cl\u2026ptySet(), \"errorMessage\")");
        this.errorMessageAdapter = jsonAdapter4;
        JsonAdapter jsonAdapter5 = moshi.adapter(Types.newParameterizedType(List.class, AdNetworkFillResponse.class), EmptySet.INSTANCE, "subNetworksResponse");
        this.subNetworksResponseAdapter = jsonAdapter5;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            String name;
            // Calling getClass throws NullPointerException when reader is null, before anything is
            // read.
            reader.getClass();
            reader.beginObject();
            String str = null;
            Time latency;
            AdNetworkFillStatus status;

            List<AdNetworkFillResponse> subNetworksResponse;
            // Starts with every bit set. Reading status, latency, errorMessage and
            // subNetworksResponse clears bits 1, 2, 3 and 4 (values 2, 4, 8 and 16). Bit 0 is
            // never cleared because name has no default.
            int mask0 = -1;
            String errorMessage;

            for (latency = null, status = null, errorMessage = null, subNetworksResponse = null; reader.hasNext();) {
                switch (reader.selectName(this.options)) {
                    // Unknown keys are skipped, both name and value, so extra server fields are
                    // ignored.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        str = (String) this.stringAdapter.fromJson(reader);
                        name = str;
                        // An explicit JSON null is rejected here, while a key that never appears
                        // is caught after the loop as a missing property.
                        if (name == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                        continue;
                    case 1:
                        status = (AdNetworkFillStatus) this.statusAdapter.fromJson(reader);
                        if (status == null) {
                            throw Util.unexpectedNull("status", "status", reader);
                        }
                        mask0 &= -3;
                        continue;
                    case 2:
                        latency = (Time) this.latencyAdapter.fromJson(reader);
                        // Null is accepted for latency and errorMessage, and the bit is still
                        // cleared, so an explicit null is passed through instead of being replaced
                        // by the default.
                        mask0 &= -5;
                        continue;
                    case 3:
                        errorMessage = (String) this.errorMessageAdapter.fromJson(reader);
                        mask0 &= -9;
                        continue;
                    case 4:
                        subNetworksResponse = (List) subNetworksResponseAdapter.fromJson(reader);
                        if (subNetworksResponse == null) {
                            throw Util.unexpectedNull("subNetworksResponse", "subNetworksResponse", reader);
                        }
                        mask0 &= -17;
                        continue;
                    default:
                        continue;
                }
            }
            reader.endObject();
            // With all four optional bits cleared, -1 minus 2+4+8+16 gives -31. Any other value
            // means at least one property was absent.
            if (mask0 == -31) {
                if (str == null) {
                    throw Util.missingProperty("name", "name", reader);
                }
                // requireNonNull cannot fail on this path because status and subNetworksResponse
                // were read and found non-null.
                return new AdNetworkFillResponse(str, Objects.requireNonNull(status), latency, errorMessage, Objects.requireNonNull(subNetworksResponse));
            }
            // Example: JSON with only name, status and subNetworksResponse gives -1 & -3 & -17 =
            // -19, so bits 2 and 3 stay set, and the reflective constructor defaults latency and
            // errorMessage.
            Constructor constructor3 = this.constructorCache;
            if (constructor3 == null) {
                Class[] paramTypes = {String.class, AdNetworkFillStatus.class, Time.class, String.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
                constructor3 = AdNetworkFillResponse.class.getDeclaredConstructor(paramTypes);
                this.constructorCache = constructor3;
            }

            // name is checked again here because it is required whichever constructor is used.
            if (str == null) {
                throw Util.missingProperty("name", "name", reader);
            }
            Object[] newInstanceArgs = new Object[7];
            newInstanceArgs[0] = str;
            newInstanceArgs[1] = status;
            newInstanceArgs[2] = latency;
            newInstanceArgs[3] = errorMessage;
            newInstanceArgs[4] = subNetworksResponse;
            // The mask goes in as a boxed Integer for the int parameter, and the trailing marker
            // argument is always null.
            Integer valueOf = mask0;
            newInstanceArgs[5] = valueOf;
            newInstanceArgs[6] = null;
            Object newInstance = constructor3.newInstance(newInstanceArgs);
            return (AdNetworkFillResponse) newInstance;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        AdNetworkFillResponse value_ = (AdNetworkFillResponse) obj;
        writer.getClass();
        // A null value is not written as JSON null; nullable output needs the nullSafe wrapper.
        if (value_ == null) {
            Internal.throwNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.beginObject();
        writer.name("name");
        // errorMessage goes through its own adapter, not stringAdapter, so a null message is
        // handed to that adapter to write.
        this.stringAdapter.toJson(writer, value_.getName());
        writer.name("status");
        this.statusAdapter.toJson(writer, value_.getStatus());
        writer.name("latency");
        this.latencyAdapter.toJson(writer, value_.getLatency());
        writer.name("errorMessage");
        this.errorMessageAdapter.toJson(writer, value_.getErrorMessage());
        writer.name("subNetworksResponse");
        this.subNetworksResponseAdapter.toJson(writer, value_.getSubNetworksResponse());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 43 is the length of the adapter's display text, used as the builder capacity.
        return InternalStrings.buildString(43, "GeneratedJsonAdapter(AdNetworkFillResponse)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
