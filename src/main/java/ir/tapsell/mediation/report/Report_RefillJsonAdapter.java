/*
 * Reads and writes Report.Refill objects as JSON objects with thirteen named properties, including
 * a list of fill responses and a result status. The constructor builds the sub-adapters and an
 * Options table. fromJson reads properties in any order into locals, tracks which of the last
 * three were supplied in a bit mask, and then calls either the public constructor or a cached
 * defaults-taking constructor found by reflection. toJson writes every property back in table
 * order. Any throwable raised while reading is rethrown unchanged through sneakyThrow.
 */
package ir.tapsell.mediation.report;

import ir.tapsell.mediation.ad.request.AdNetworkFillResponse;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.internal.ReportStatus;
import ir.tapsell.mediation.internal.TaskRequestFactory;
import ir.tapsell.mediation.internal.NetworkType;
import ir.tapsell.mediation.internal.StringResolver;
import ir.tapsell.mediation.network.model.PrivacySettings;
import ir.tapsell.mediation.time.DeviceTimeInfo;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.Types;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import unnamed.NullChecks;
import java.io.IOException;

/**
 * JSON adapter for {@link Report.Refill}.
 *
 * @see Report.Refill
 */
public final class Report_RefillJsonAdapter extends JsonAdapter {

    /**
     * Index order here fixes the case numbers in fromJson: "response" is 7, "result" is 8, and so
     * on.
     */
    public final Options options;

    /**
     * Shared by requestId, zoneId, configId and id; subNetwork uses its own adapter.
     */
    public final JsonAdapter stringAdapter;

    public final JsonAdapter connectionTypeAdapter;

    public final JsonAdapter adNetworkAdapter;

    public final JsonAdapter subNetworkAdapter;

    /**
     * Reads and writes both requestResponseLatency and time.
     */
    public final JsonAdapter timeAdapter;

    /**
     * Handles the whole "response" array as a List of AdNetworkFillResponse, so each element goes
     * through whatever adapter moshi holds for that type.
     */
    public final JsonAdapter fillResponseAdapter;

    /**
     * Maps the "result" property to a ReportStatus, stored in the fillInfo field.
     */
    public final JsonAdapter resultAdapter;

    public final JsonAdapter deviceTimeInfoAdapter;

    public final JsonAdapter privacySettingsAdapter;

    /**
     * Found on the first read that omits a defaulted property. Being volatile, it publishes the
     * lookup to other threads; concurrent first reads may each do the same lookup harmlessly.
     */
    public volatile Constructor constructorCache;

    /**
     * Constructs a new {@code JsonAdapter} that serializes and deserializes {@link Report.Refill}.
     *
     * @param moshi the {@link Moshi} object used to create this adapter.
     */
    public Report_RefillJsonAdapter(Moshi moshi) {
        super();
        // JSON property names, in selection order
        this.options = Options.of("requestId", "zoneId", "configId", "connection", "adNetwork", "subNetwork", "requestResponseLatency", "response", "result", "deviceTimeInfo", "privacySettings", "time", "id");
        // adapters
        this.stringAdapter = TaskRequestFactory.createAdapter(moshi, String.class, "requestId",
                "moshi.adapter(String::cl…Set(),\n      \"requestId\")");
        // Except for fillResponseAdapter, each adapter comes from
        // TaskRequestFactory.createAdapter, given moshi, the value class and a property name.
        this.connectionTypeAdapter = TaskRequestFactory.createAdapter(moshi, NetworkType.class, "connectionType",
                "moshi.adapter(NetworkTyp…ySet(), \"connectionType\")");
        this.adNetworkAdapter = TaskRequestFactory.createAdapter(moshi, AdNetwork.Name.class, "adNetwork",
                "moshi.adapter(AdNetwork.… emptySet(), \"adNetwork\")");
        this.subNetworkAdapter = TaskRequestFactory.createAdapter(moshi, String.class, "subNetwork",
                "moshi.adapter(String::cl…emptySet(), \"subNetwork\")");
        this.timeAdapter = TaskRequestFactory.createAdapter(moshi, Time.class, "requestResponseLatency",
                "moshi.adapter(Time::clas…\"requestResponseLatency\")");
        // Built straight from moshi with a parameterized List type and no qualifier annotations,
        // because createAdapter is given a plain class here and not a generic type.
        this.fillResponseAdapter = moshi.adapter(Types.newParameterizedType(List.class, AdNetworkFillResponse.class), EmptySet.INSTANCE, "fillResponse");
        this.resultAdapter = TaskRequestFactory.createAdapter(moshi, ReportStatus.class, "result",
                "moshi.adapter(AdFillStat…va, emptySet(), \"result\")");
        this.deviceTimeInfoAdapter = TaskRequestFactory.createAdapter(moshi, DeviceTimeInfo.class, "deviceTimeInfo",
                "moshi.adapter(DeviceTime…ySet(), \"deviceTimeInfo\")");
        this.privacySettingsAdapter = TaskRequestFactory.createAdapter(moshi, PrivacySettings.class, "privacySettings",
                "moshi.adapter(PrivacySet…Set(), \"privacySettings\")");
    }

    @Override public final String toString() {
        // 35 equals the length of the literal label.
        return StringResolver.resolve(35, "GeneratedJsonAdapter(Report.Refill)",
                "StringBuilder(capacity).…builderAction).toString()");
    }

    @Override
    public final Report.Refill fromJson(JsonReader reader) throws IOException {
        try {
            // Fails unless the next token opens an object. A repeated property name keeps the last
            // value read.
            reader.beginObject();
            // Cleared bits mark defaulted constructor parameters that were present in the JSON
            int mask = -1;
            // Null locals mark properties not yet seen; the checks after endObject rely on this.
            String requestId = null;
            String zoneId = null;
            String configId = null;
            NetworkType networkType = null;
            AdNetwork.Name name = null;
            String subNetwork = null;
            Time requestResponseLatency = null;
            List list = null;
            ReportStatus fillInfo = null;
            DeviceTimeInfo deviceTimeInfo = null;
            PrivacySettings privacySettings = null;
            Time time = null;
            String id = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Unknown names and their values are consumed and ignored, so extra fields do
                    // not break parsing.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // An explicit JSON null for a required property is rejected here with
                        // unexpectedNull; absence is reported later with missingProperty.
                        requestId = (String) stringAdapter.fromJson(reader);
                        if (requestId == null) {
                            throw Util.unexpectedNull("requestId", "requestId", reader);
                        }
                        break;
                    case 1:
                        zoneId = (String) stringAdapter.fromJson(reader);
                        if (zoneId == null) {
                            throw Util.unexpectedNull("zoneId", "zoneId", reader);
                        }
                        break;
                    case 2:
                        configId = (String) stringAdapter.fromJson(reader);
                        if (configId == null) {
                            throw Util.unexpectedNull("configId", "configId", reader);
                        }
                        break;
                    case 3:
                        networkType = (NetworkType) connectionTypeAdapter.fromJson(reader);
                        if (networkType == null) {
                            throw Util.unexpectedNull("connectionType", "connection", reader);
                        }
                        break;
                    case 4:
                        // adNetwork and subNetwork are optional: null or a missing value simply
                        // stays null.
                        name = (AdNetwork.Name) adNetworkAdapter.fromJson(reader);
                        break;
                    case 5:
                        subNetwork = (String) subNetworkAdapter.fromJson(reader);
                        break;
                    case 6:
                        requestResponseLatency = (Time) timeAdapter.fromJson(reader);
                        if (requestResponseLatency == null) {
                            throw Util.unexpectedNull("requestResponseLatency", "requestResponseLatency", reader);
                        }
                        break;
                    case 7:
                        // An empty array is accepted and yields an empty list; only null is
                        // rejected.
                        list = (List) fillResponseAdapter.fromJson(reader);
                        if (list == null) {
                            throw Util.unexpectedNull("fillResponse", "response", reader);
                        }
                        break;
                    case 8:
                        // fillInfo takes the "result" value.
                        fillInfo = (ReportStatus) resultAdapter.fromJson(reader);
                        if (fillInfo == null) {
                            throw Util.unexpectedNull("result", "result", reader);
                        }
                        break;
                    case 9:
                        deviceTimeInfo = (DeviceTimeInfo) deviceTimeInfoAdapter.fromJson(reader);
                        if (deviceTimeInfo == null) {
                            throw Util.unexpectedNull("deviceTimeInfo", "deviceTimeInfo", reader);
                        }
                        break;
                    case 10:
                        privacySettings = (PrivacySettings) privacySettingsAdapter.fromJson(reader);
                        if (privacySettings == null) {
                            throw Util.unexpectedNull("privacySettings", "privacySettings", reader);
                        }
                        // Clears bit 10 (1024), the position of privacySettings among the
                        // constructor parameters, only after the value has passed its null check.
                        mask &= (int) 4294966271L;
                        break;
                    case 11:
                        time = (Time) timeAdapter.fromJson(reader);
                        if (time == null) {
                            throw Util.unexpectedNull("time", "time", reader);
                        }
                        // Clears bit 11 (2048) for time.
                        mask &= (int) 4294965247L;
                        break;
                    case 12:
                        id = (String) stringAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        // Clears bit 12 (4096) for id.
                        mask &= (int) 4294963199L;
                        break;
                }
            }
            // The required-property checks come after the closing brace, so errors are reported in
            // parameter order regardless of the order in the JSON.
            reader.endObject();
            // -7169 is ~7168, that is, -1 with bits 10, 11 and 12 cleared, so every defaulted
            // property was supplied. Example: JSON with only id among the three gives mask = -1 &
            // ~4096 = -4097, which goes to the reflective branch.
            if (mask == -7169) {
                if (requestId == null) {
                    throw Util.missingProperty("requestId", "requestId", reader);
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
                if (list == null) {
                    throw Util.missingProperty("fillResponse", "response", reader);
                }
                if (fillInfo == null) {
                    throw Util.missingProperty("result", "result", reader);
                }
                if (deviceTimeInfo == null) {
                    throw Util.missingProperty("deviceTimeInfo", "deviceTimeInfo", reader);
                }
                // The three requireNonNull calls never throw, because a cleared mask bit implies a
                // non-null value; they only meet the parameter types.
                return new Report.Refill(requestId, zoneId, configId, networkType, name, subNetwork, requestResponseLatency, list, fillInfo, deviceTimeInfo, Objects.requireNonNull(privacySettings), Objects.requireNonNull(time),
                        Objects.requireNonNull(id));
            } else {
                // Taken when privacySettings, time or id was missing, leaving the constructor to
                // supply the default.
                Constructor constructor = this.constructorCache;
                if (constructor == null) {
                    // The thirteen property types, then the int mask and the marker type. Any
                    // mismatch with the declared constructor makes getDeclaredConstructor throw.
                    Class[] parameterTypes = {String.class, String.class, String.class, NetworkType.class, AdNetwork.Name.class, String.class, Time.class, List.class, ReportStatus.class, DeviceTimeInfo.class, PrivacySettings.class, Time.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
                    constructor = Report.Refill.class.getDeclaredConstructor(parameterTypes);
                    this.constructorCache = constructor;
                }
                // Slots 0 to 12 are the properties, 13 the mask and 14 the marker.
                Object[] args = new Object[15];
                // This branch repeats the required checks, since it bypasses the block above.
                if (requestId == null) {
                    throw Util.missingProperty("requestId", "requestId", reader);
                }
                args[0] = requestId;
                if (zoneId == null) {
                    throw Util.missingProperty("zoneId", "zoneId", reader);
                }
                args[1] = zoneId;
                if (configId == null) {
                    throw Util.missingProperty("configId", "configId", reader);
                }
                args[2] = configId;
                if (networkType == null) {
                    throw Util.missingProperty("connectionType", "connection", reader);
                }
                args[3] = networkType;
                args[4] = name;
                args[5] = subNetwork;
                if (requestResponseLatency == null) {
                    throw Util.missingProperty("requestResponseLatency", "requestResponseLatency", reader);
                }
                args[6] = requestResponseLatency;
                if (list == null) {
                    throw Util.missingProperty("fillResponse", "response", reader);
                }
                args[7] = list;
                if (fillInfo == null) {
                    throw Util.missingProperty("result", "result", reader);
                }
                args[8] = fillInfo;
                if (deviceTimeInfo == null) {
                    throw Util.missingProperty("deviceTimeInfo", "deviceTimeInfo", reader);
                }
                args[9] = deviceTimeInfo;
                // Slots 10 to 12 may be null; the constructor replaces each null whose bit is
                // still set in the mask with its default.
                args[10] = privacySettings;
                args[11] = time;
                args[12] = id;
                args[13] = Integer.valueOf(mask);
                // The marker argument is null; only its declared type selects this constructor.
                args[14] = null;
                // An exception inside the constructor comes back wrapped in
                // InvocationTargetException and propagates that way.
                Object newInstance = constructor.newInstance(args);
                return (Report.Refill) newInstance;
            }
        } catch (Throwable throwable) {
            // The caught throwable is rethrown as-is, without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // Writes the thirteen properties in options order under their JSON names.
        Report.Refill refill = (Report.Refill) value;
        if (refill != null) {
            writer.beginObject();
            writer.name("requestId");
            stringAdapter.toJson(writer, refill.requestId);
            writer.name("zoneId");
            stringAdapter.toJson(writer, refill.zoneId);
            writer.name("configId");
            stringAdapter.toJson(writer, refill.configId);
            writer.name("connection");
            connectionTypeAdapter.toJson(writer, refill.connection);
            writer.name("adNetwork");
            adNetworkAdapter.toJson(writer, refill.adNetwork);
            writer.name("subNetwork");
            subNetworkAdapter.toJson(writer, refill.subNetwork);
            writer.name("requestResponseLatency");
            timeAdapter.toJson(writer, refill.requestResponseLatency);
            writer.name("response");
            // The field responses is written under the name "response", the same name fromJson
            // reads.
            fillResponseAdapter.toJson(writer, refill.responses);
            writer.name("result");
            // fillInfo is written as "result".
            resultAdapter.toJson(writer, refill.fillInfo);
            writer.name("deviceTimeInfo");
            deviceTimeInfoAdapter.toJson(writer, refill.deviceTimeInfo);
            writer.name("privacySettings");
            privacySettingsAdapter.toJson(writer, refill.privacySettings);
            writer.name("time");
            timeAdapter.toJson(writer, refill.time);
            writer.name("id");
            stringAdapter.toJson(writer, refill.id);
            writer.endObject();
            return;
        }
        // Null input writes nothing and is passed to NullChecks.throwNullPointer with a pointer to
        // nullSafe().
        NullChecks.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so checked exceptions escape undeclared; the
        // return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
