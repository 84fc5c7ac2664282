/*
 * Reads and writes Report.Impression.Verified objects as JSON objects with twelve named
 * properties. The constructor builds one sub-adapter per value type and an Options table. fromJson
 * matches each incoming name to a table index, hands the value to the matching sub-adapter, and
 * then builds the object in one of two ways: through the public constructor, or, when some of the
 * last three properties were absent, through a defaults-taking constructor found by reflection and
 * kept in constructorCache. toJson writes the same properties back in table order. Every throwable
 * raised inside fromJson leaves unchanged through sneakyThrow.
 */
package ir.tapsell.mediation.report;

import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.internal.StringResolver;
import ir.tapsell.mediation.internal.TaskRequestFactory;
import ir.tapsell.mediation.internal.NetworkType;
import ir.tapsell.mediation.network.model.PrivacySettings;
import ir.tapsell.mediation.time.DeviceTimeInfo;

import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import unnamed.NullChecks;
import java.io.IOException;

/**
 * JSON adapter for {@link Report.Impression.Verified}.
 *
 * @see Report.Impression.Verified
 */
public final class Report_Impression_VerifiedJsonAdapter extends JsonAdapter {

    /**
     * Property names in the order that fromJson's switch expects: selectName returns a name's
     * position in this table, so reordering it without renumbering the cases would send values
     * into the wrong variables.
     */
    public final Options options;

    /**
     * Shared by requestId, waterfallId, zoneId, configId and id in both directions; subNetwork has
     * its own String adapter.
     */
    public final JsonAdapter stringAdapter;

    /**
     * Serves the JSON property "connection"; connectionType appears only as the property name
     * passed to the error helpers.
     */
    public final JsonAdapter connectionTypeAdapter;

    public final JsonAdapter adNetworkAdapter;

    public final JsonAdapter subNetworkAdapter;

    /**
     * Used for both requestResponseLatency and time.
     */
    public final JsonAdapter timeAdapter;

    public final JsonAdapter deviceTimeInfoAdapter;

    public final JsonAdapter privacySettingsAdapter;

    /**
     * Holds the defaults-taking constructor, looked up on the first read that needs it. Because
     * the field is volatile, a lookup made on one thread is visible to others, and a race between
     * threads only repeats the same lookup.
     */
    public volatile Constructor constructorCache;

    /**
     * Constructs a new {@code JsonAdapter} that serializes and deserializes {@link Report.Impression.Verified}.
     *
     * @param moshi the {@link Moshi} object used to create this adapter.
     */
    public Report_Impression_VerifiedJsonAdapter(Moshi moshi) {
        super();
        // JSON property names, in selection order
        this.options = Options.of("requestId", "waterfallId", "zoneId", "configId", "connection", "adNetwork", "subNetwork", "requestResponseLatency", "deviceTimeInfo", "privacySettings", "time", "id");
        // adapters
        this.stringAdapter = TaskRequestFactory.createAdapter(moshi, String.class, "requestId",
                "moshi.adapter(String::cl…Set(),\n      \"requestId\")");
        // Each adapter comes from TaskRequestFactory.createAdapter, given the moshi instance, the
        // value class and a property name.
        this.connectionTypeAdapter = TaskRequestFactory.createAdapter(moshi, NetworkType.class, "connectionType",
                "moshi.adapter(NetworkTyp…ySet(), \"connectionType\")");
        this.adNetworkAdapter = TaskRequestFactory.createAdapter(moshi, AdNetwork.Name.class, "adNetwork",
                "moshi.adapter(AdNetwork.… emptySet(), \"adNetwork\")");
        this.subNetworkAdapter = TaskRequestFactory.createAdapter(moshi, String.class, "subNetwork",
                "moshi.adapter(String::cl…emptySet(), \"subNetwork\")");
        this.timeAdapter = TaskRequestFactory.createAdapter(moshi, Time.class, "requestResponseLatency",
                "moshi.adapter(Time::clas…\"requestResponseLatency\")");
        this.deviceTimeInfoAdapter = TaskRequestFactory.createAdapter(moshi, DeviceTimeInfo.class, "deviceTimeInfo",
                "moshi.adapter(DeviceTime…ySet(), \"deviceTimeInfo\")");
        this.privacySettingsAdapter = TaskRequestFactory.createAdapter(moshi, PrivacySettings.class, "privacySettings",
                "moshi.adapter(PrivacySet…Set(), \"privacySettings\")");
    }

    @Override public final String toString() {
        // 48 equals the length of the literal label passed alongside it.
        return StringResolver.resolve(48, "GeneratedJsonAdapter(Report.Impression.Verified)",
                "StringBuilder(capacity).…builderAction).toString()");
    }

    @Override
    public final Report.Impression.Verified fromJson(JsonReader reader) throws IOException {
        try {
            // Requires the next token to open a JSON object. Properties may come in any order, and
            // a repeated name overwrites the earlier value.
            reader.beginObject();
            // Cleared bits mark defaulted constructor parameters that were present in the JSON
            int mask = -1;
            // Every field starts at null so that the checks after endObject can tell which
            // required properties never appeared.
            String requestId = null;
            String waterfallId = null;
            String zoneId = null;
            String configId = null;
            NetworkType networkType = null;
            AdNetwork.Name name = null;
            String subNetwork = null;
            Time requestResponseLatency = null;
            DeviceTimeInfo deviceTimeInfo = null;
            PrivacySettings privacySettings = null;
            Time time = null;
            String id = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Names not in options are skipped together with their value rather than
                    // causing a failure.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // A property present with a JSON null value fails at once through
                        // unexpectedNull, which is separate from the missingProperty error raised
                        // later for an absent property.
                        requestId = (String) stringAdapter.fromJson(reader);
                        if (requestId == null) {
                            throw Util.unexpectedNull("requestId", "requestId", reader);
                        }
                        break;
                    case 1:
                        waterfallId = (String) stringAdapter.fromJson(reader);
                        if (waterfallId == null) {
                            throw Util.unexpectedNull("waterfallId", "waterfallId", reader);
                        }
                        break;
                    case 2:
                        zoneId = (String) stringAdapter.fromJson(reader);
                        if (zoneId == null) {
                            throw Util.unexpectedNull("zoneId", "zoneId", reader);
                        }
                        break;
                    case 3:
                        configId = (String) stringAdapter.fromJson(reader);
                        if (configId == null) {
                            throw Util.unexpectedNull("configId", "configId", reader);
                        }
                        break;
                    case 4:
                        networkType = (NetworkType) connectionTypeAdapter.fromJson(reader);
                        if (networkType == null) {
                            throw Util.unexpectedNull("connectionType", "connection", reader);
                        }
                        break;
                    case 5:
                        // No null check here: adNetwork and subNetwork accept both null and
                        // absence, and are passed on as null.
                        name = (AdNetwork.Name) adNetworkAdapter.fromJson(reader);
                        break;
                    case 6:
                        subNetwork = (String) subNetworkAdapter.fromJson(reader);
                        break;
                    case 7:
                        requestResponseLatency = (Time) timeAdapter.fromJson(reader);
                        if (requestResponseLatency == null) {
                            throw Util.unexpectedNull("requestResponseLatency", "requestResponseLatency", reader);
                        }
                        break;
                    case 8:
                        deviceTimeInfo = (DeviceTimeInfo) deviceTimeInfoAdapter.fromJson(reader);
                        if (deviceTimeInfo == null) {
                            throw Util.unexpectedNull("deviceTimeInfo", "deviceTimeInfo", reader);
                        }
                        break;
                    case 9:
                        privacySettings = (PrivacySettings) privacySettingsAdapter.fromJson(reader);
                        if (privacySettings == null) {
                            throw Util.unexpectedNull("privacySettings", "privacySettings", reader);
                        }
                        // Clears bit 9 (512), the position of privacySettings among the
                        // constructor parameters. The bit is cleared only after the null check, so
                        // a cleared bit always means a non-null value.
                        mask &= (int) 4294966783L;
                        break;
                    case 10:
                        time = (Time) timeAdapter.fromJson(reader);
                        if (time == null) {
                            throw Util.unexpectedNull("time", "time", reader);
                        }
                        // Clears bit 10 (1024) for time, which shares timeAdapter with
                        // requestResponseLatency.
                        mask &= (int) 4294966271L;
                        break;
                    case 11:
                        id = (String) stringAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        // Clears bit 11 (2048) for id.
                        mask &= (int) 4294965247L;
                        break;
                }
            }
            // Validation runs only after the whole object has been read, so when several
            // properties are missing, the one reported follows parameter order, not JSON order.
            reader.endObject();
            // -3585 is ~3584, that is, -1 with bits 9, 10 and 11 cleared, meaning all three
            // defaulted properties were present. Example: JSON with privacySettings and time but
            // no id leaves mask = -1 & ~512 & ~1024 = -1537, which takes the reflective branch.
            if (mask == -3585) {
                if (requestId == null) {
                    throw Util.missingProperty("requestId", "requestId", reader);
                }
                if (waterfallId == null) {
                    throw Util.missingProperty("waterfallId", "waterfallId", reader);
                }
                if (zoneId == null) {
                    throw Util.missingProperty("zoneId", "zoneId", reader);
                }
                if (configId == null) {
                    throw Util.missingProperty("configId", "configId", reader);
                }
                if (networkType == null) {
                    throw Util.missingProperty("connectionType", "connection", reader);
                }
                if (requestResponseLatency == null) {
                    throw Util.missingProperty("requestResponseLatency", "requestResponseLatency", reader);
                }
                if (deviceTimeInfo == null) {
                    throw Util.missingProperty("deviceTimeInfo", "deviceTimeInfo", reader);
                }
                // requireNonNull cannot fail here, since each of these three values was
                // null-checked before its bit was cleared; it only meets the non-null parameter
                // types.
                return new Report.Impression.Verified(requestId, waterfallId, zoneId, configId, networkType, name, subNetwork, requestResponseLatency, deviceTimeInfo, Objects.requireNonNull(privacySettings), Objects.requireNonNull(time),
                        Objects.requireNonNull(id));
            } else {
                // Reached when at least one of privacySettings, time or id was absent, so the
                // constructor has to supply the defaults.
                Constructor constructor = this.constructorCache;
                if (constructor == null) {
                    // Twelve property types, then the int mask, then the marker type. This must
                    // match the declared constructor exactly, or getDeclaredConstructor throws
                    // NoSuchMethodException, which sneakyThrow passes on.
                    Class[] parameterTypes = {String.class, String.class, String.class, String.class, NetworkType.class, AdNetwork.Name.class, String.class, Time.class, DeviceTimeInfo.class, PrivacySettings.class, Time.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
                    constructor = Report.Impression.Verified.class.getDeclaredConstructor(parameterTypes);
                    this.constructorCache = constructor;
                }
                // Slots 0 to 11 hold the properties in parameter order, slot 12 the mask and slot
                // 13 the marker.
                Object[] args = new Object[14];
                // Required properties are checked again here because this branch never ran the
                // checks in the block above.
                if (requestId == null) {
                    throw Util.missingProperty("requestId", "requestId", reader);
                }
                args[0] = requestId;
                if (waterfallId == null) {
                    throw Util.missingProperty("waterfallId", "waterfallId", reader);
                }
                args[1] = waterfallId;
                if (zoneId == null) {
                    throw Util.missingProperty("zoneId", "zoneId", reader);
                }
                args[2] = zoneId;
                if (configId == null) {
                    throw Util.missingProperty("configId", "configId", reader);
                }
                args[3] = configId;
                if (networkType == null) {
                    throw Util.missingProperty("connectionType", "connection", reader);
                }
                args[4] = networkType;
                args[5] = name;
                args[6] = subNetwork;
                if (requestResponseLatency == null) {
                    throw Util.missingProperty("requestResponseLatency", "requestResponseLatency", reader);
                }
                args[7] = requestResponseLatency;
                if (deviceTimeInfo == null) {
                    throw Util.missingProperty("deviceTimeInfo", "deviceTimeInfo", reader);
                }
                args[8] = deviceTimeInfo;
                // Slots 9 to 11 may be null when a property was absent; the constructor uses its
                // default for any parameter whose mask bit is still set.
                args[9] = privacySettings;
                args[10] = time;
                args[11] = id;
                args[12] = Integer.valueOf(mask);
                // The marker argument is null; only its parameter type selects this constructor.
                args[13] = null;
                // Reflection wraps any exception thrown by the constructor in
                // InvocationTargetException, and it is rethrown in that form.
                Object newInstance = constructor.newInstance(args);
                return (Report.Impression.Verified) newInstance;
            }
        } catch (Throwable throwable) {
            // Rethrows whatever was caught unchanged, so callers see the original IOException or
            // data error rather than a wrapper.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // Properties are written in the same order as the options table and under their JSON
        // names, for example "connection" rather than connectionType.
        Report.Impression.Verified verified = (Report.Impression.Verified) value;
        if (verified != null) {
            writer.beginObject();
            writer.name("requestId");
            stringAdapter.toJson(writer, verified.requestId);
            writer.name("waterfallId");
            stringAdapter.toJson(writer, verified.waterfallId);
            writer.name("zoneId");
            stringAdapter.toJson(writer, verified.zoneId);
            writer.name("configId");
            stringAdapter.toJson(writer, verified.configId);
            writer.name("connection");
            connectionTypeAdapter.toJson(writer, verified.connection);
            writer.name("adNetwork");
            // adNetwork and subNetwork may be null; how a null is written is up to their adapters.
            adNetworkAdapter.toJson(writer, verified.adNetwork);
            writer.name("subNetwork");
            subNetworkAdapter.toJson(writer, verified.subNetwork);
            writer.name("requestResponseLatency");
            timeAdapter.toJson(writer, verified.requestResponseLatency);
            writer.name("deviceTimeInfo");
            deviceTimeInfoAdapter.toJson(writer, verified.deviceTimeInfo);
            writer.name("privacySettings");
            privacySettingsAdapter.toJson(writer, verified.privacySettings);
            writer.name("time");
            timeAdapter.toJson(writer, verified.time);
            writer.name("id");
            stringAdapter.toJson(writer, verified.id);
            writer.endObject();
            return;
        }
        // A null value writes nothing and is passed to NullChecks.throwNullPointer with a hint to
        // use nullSafe().
        NullChecks.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves as-is while the compiler treats it as
        // unchecked; the RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
