/*
 * Moshi adapter that converts between a JSON object and BillboardNativeAdContent. fromJson walks
 * the object's names once, matches each against the precomputed options and keeps its value in a
 * local, then builds the instance after the object closes. toJson writes all six names in a fixed
 * order. adId is the only required field: an explicit null fails at once, and a missing one fails
 * after the loop. The constructor fetches both String adapters once, and both directions reuse
 * them.
 */
package ir.tapsell.mediation.adapter.billboard.ad;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import unnamed.Nullability;
import unnamed.Texts;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

public final class BillboardNativeAdContentJsonAdapter extends JsonAdapter {

    /**
     * selectName returns indexes in the order of this list, and the switch cases in fromJson rely
     * on that order. Reordering the names without the cases would store values into the wrong
     * fields.
     */
    public final Options options;

    public final JsonAdapter stringAdapter;

    public final JsonAdapter nullableStringAdapter;

    public BillboardNativeAdContentJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        Options of = Options.of("adId", "title", "description", "iconUrl", "callToActionText", "imageUrl");
        this.options = of;
        Class<String> cls = String.class;
        // Both adapters are for String with no qualifier annotations, and the third argument is
        // the field name Moshi reports in errors. Whether a field is required is decided by the
        // null checks in fromJson, not by these adapters.
        this.stringAdapter = moshi.adapter(cls, emptySet, "adId");
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "title");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Names outside options are skipped along with their values, so extra keys in the
                // input do not cause a failure.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A later duplicate adId overwrites an earlier one, but a JSON null throws
                    // even if a value was already read.
                    String fromJson = (String) this.stringAdapter.fromJson(reader);
                    if (fromJson != null) {
                        str = fromJson;
                        break;
                    } else {
                        throw Util.unexpectedNull("adId", "adId", reader);
                    }
                case 1:
                    // Optional fields take whatever the adapter returns, so a JSON null or a later
                    // duplicate key replaces any earlier value.
                    str2 = (String) this.nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    str3 = (String) this.nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    str4 = (String) this.nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    str5 = (String) this.nullableStringAdapter.fromJson(reader);
                    break;
                case 5:
                    str6 = (String) this.nullableStringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // str is non-null only if adId appeared with a string value. For example, {"title":"x"}
        // reads title and then reaches the missingProperty throw.
        if (str != null) {
            return new BillboardNativeAdContent(str, str2, str3, str4, str5, str6);
        }
        throw Util.missingProperty("adId", "adId", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object object) throws IOException {
        BillboardNativeAdContent value = (BillboardNativeAdContent) object;
        // A null value is rejected through Nullability.throwNullPointer instead of being written
        // as JSON null. Callers that need nulls wrap this adapter with nullSafe(), as the message
        // says.
        if (value != null) {
            writer.beginObject();
            writer.name("adId");
            this.stringAdapter.toJson(writer, value.adId);
            writer.name("title");
            this.nullableStringAdapter.toJson(writer, value.title);
            writer.name("description");
            this.nullableStringAdapter.toJson(writer, value.description);
            writer.name("iconUrl");
            this.nullableStringAdapter.toJson(writer, value.iconUrl);
            writer.name("callToActionText");
            this.nullableStringAdapter.toJson(writer, value.callToActionText);
            writer.name("imageUrl");
            this.nullableStringAdapter.toJson(writer, value.imageUrl);
            writer.endObject();
            return;
        }
        Nullability.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The first argument equals the character count of the literal, 46.
        return Texts.build(46, "GeneratedJsonAdapter(BillboardNativeAdContent)");
    }
}
