/*
 * Moshi adapter that reads and writes the clock config model as a JSON object with a single
 * ntpHosts key, handing the list itself to a List<String> adapter obtained from Moshi.
 */
package ir.tapsell.mediation.clock;

import java.util.List;

import com.squareup.moshi.Types;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import unnamed.Strings;
import com.squareup.moshi.JsonAdapter;
import unnamed.Errors;
import java.io.IOException;

public final class ClockConfig_ClockConfigModelJsonAdapter extends JsonAdapter {
    public final Options options = Options.of("ntpHosts");
    public final JsonAdapter ntpHostsAdapter;

    public ClockConfig_ClockConfigModelJsonAdapter(Moshi moshi) {
        super();
        this.ntpHostsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "ntpHosts");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        // Fails with a NullPointerException on a null reader.
        reader.getClass();
        reader.beginObject();
        List<String> ntpHosts = null;
        while (reader.hasNext()) {
            // selectName returns 0 for ntpHosts and -1 for any other key, whose name and value are
            // then skipped; a repeated ntpHosts key leaves the last value.
            int selectedName = reader.selectName(this.options);
            if (selectedName != -1) {
                if (selectedName == 0) {
                    ntpHosts = (List<String>) this.ntpHostsAdapter.fromJson(reader);
                    // An explicit JSON null is rejected here, while a missing key is only detected
                    // after the object has ended.
                    if (ntpHosts == null) {
                        throw Util.unexpectedNull("ntpHosts", "ntpHosts", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (ntpHosts == null) {
            throw Util.missingProperty("ntpHosts", "ntpHosts", reader);
        }
        return new ClockConfig$ClockConfigModel(ntpHosts);
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        ClockConfig$ClockConfigModel clockConfigModel = (ClockConfig$ClockConfigModel) obj;
        writer.getClass();
        // A null model is rejected rather than written as JSON null; nullable values need the
        // nullSafe() wrapper named in the message.
        if (clockConfigModel == null) {
            Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.beginObject();
        writer.name("ntpHosts");
        this.ntpHostsAdapter.toJson(writer, clockConfigModel.ntpHosts);
        writer.endObject();
    }

    /**
     * Fixed label identifying this adapter in debug output.
     */
    public String toString() {
        return Strings.withCapacity(50, "GeneratedJsonAdapter(ClockConfig.ClockConfigModel)");
    }
}
