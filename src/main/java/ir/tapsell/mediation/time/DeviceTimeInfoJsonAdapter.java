/*
 * Moshi adapter that reads and writes the device time fields as a JSON object. It holds one
 * adapter for each value type: times, the timezone and both flags. Reading accepts keys in any
 * order and skips unknown ones. It then enforces which fields are required before it builds the
 * value. Writing always emits all five keys.
 */
package ir.tapsell.mediation.time;

import ir.tapsell.mediation.internal.TaskRequestFactory;
import ir.tapsell.mediation.internal.ToStringHelper;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import unnamed.Preconditions;
import java.io.IOException;

public final class DeviceTimeInfoJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter longAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter booleanAdapter;

    public DeviceTimeInfoJsonAdapter(Moshi moshi) {
        if (moshi == null) {
            throw null;
        }
        // The order of these names fixes the index that selectName returns. The branches in
        // fromJson rely on 0 for trustedTime through 4 for autoTimezone, so reordering this list
        // shifts every field.
        this.options = Options.of("trustedTime", "ntpTime", "timezone", "autoTime", "autoTimezone");
        // The Moshi instance, the value type and the first field name are passed for each adapter.
        // The flag adapter is built for the primitive boolean type and is shared by both flags.
        this.longAdapter = TaskRequestFactory.create(moshi, Long.class, "trustedTime",
                "moshi.adapter(Long::clas\u2026mptySet(), \"trustedTime\")");
        this.stringAdapter = TaskRequestFactory.create(moshi, String.class, "timezone",
                "moshi.adapter(String::cl\u2026ySet(),\n      \"timezone\")");
        this.booleanAdapter = TaskRequestFactory.create(moshi, Boolean.TYPE, "autoTime",
                "moshi.adapter(Boolean::c\u2026ySet(),\n      \"autoTime\")");
    }

    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        if (jsonReader == null) {
            throw null;
        }
        jsonReader.beginObject();
        // Nulls here mean "not seen yet". Each read overwrites its variable, so when a key
        // repeats, the last value wins.
        Long trustedTime = null;
        Long ntpTime = null;
        String timezone = null;
        Boolean autoTime = null;
        Boolean autoTimezone = null;
        while (jsonReader.hasNext()) {
            // An index of -1 means the key is not in the options. Both its name and its value are
            // then skipped, so unknown keys never break parsing.
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index == 4) {
                                    // The three required fields fail in two ways. An explicit JSON
                                    // null throws unexpectedNull as soon as it is read. A key that
                                    // is absent throws missingProperty after the object ends.
                                    autoTimezone = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                                    if (autoTimezone == null) {
                                        throw Util.unexpectedNull("autoTimezone", "autoTimezone", jsonReader);
                                    }
                                }
                            } else {
                                autoTime = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                                if (autoTime == null) {
                                    throw Util.unexpectedNull("autoTime", "autoTime", jsonReader);
                                }
                            }
                        } else {
                            timezone = (String) this.stringAdapter.fromJson(jsonReader);
                            if (timezone == null) {
                                throw Util.unexpectedNull("timezone", "timezone", jsonReader);
                            }
                        }
                    } else {
                        // Both times go through the same nullable Long adapter without a check. An
                        // absent key or a JSON null leaves them null.
                        ntpTime = (Long) this.longAdapter.fromJson(jsonReader);
                    }
                } else {
                    trustedTime = (Long) this.longAdapter.fromJson(jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The checks run in order: timezone, then autoTime, then autoTimezone. For example, an
        // object that has only trustedTime reports the missing timezone first.
        if (timezone == null) {
            throw Util.missingProperty("timezone", "timezone", jsonReader);
        }
        if (autoTime == null) {
            throw Util.missingProperty("autoTime", "autoTime", jsonReader);
        }
        // The Booleans are unboxed only after their null checks, so no unboxing can hit a null.
        boolean autoTimeValue = autoTime;
        if (autoTimezone == null) {
            throw Util.missingProperty("autoTimezone", "autoTimezone", jsonReader);
        }
        boolean autoTimezoneValue = autoTimezone;
        return new DeviceTimeInfo(trustedTime, ntpTime, timezone, autoTimeValue, autoTimezoneValue);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        DeviceTimeInfo deviceTimeInfo = (DeviceTimeInfo) obj;
        if (jsonWriter == null) {
            throw null;
        }
        // A null value writes nothing and goes to Preconditions.fail instead. Its message points
        // callers to nullSafe for nullable values.
        if (deviceTimeInfo != null) {
            jsonWriter.beginObject();
            jsonWriter.name("trustedTime");
            // Both times are written even when they are null. Their keys are therefore emitted in
            // every object this adapter writes.
            this.longAdapter.toJson(jsonWriter, deviceTimeInfo.trustedTime);
            jsonWriter.name("ntpTime");
            this.longAdapter.toJson(jsonWriter, deviceTimeInfo.ntpTime);
            jsonWriter.name("timezone");
            this.stringAdapter.toJson(jsonWriter, deviceTimeInfo.timezone);
            jsonWriter.name("autoTime");
            this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(deviceTimeInfo.autoTime));
            jsonWriter.name("autoTimezone");
            this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(deviceTimeInfo.autoTimezone));
            jsonWriter.endObject();
            return;
        }
        Preconditions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // The label passed here is the text this adapter returns for its description.
        return ToStringHelper.build(36, "GeneratedJsonAdapter(DeviceTimeInfo)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
