/*
 * Converts DimensionSize.Percentage to and from a JSON object whose only required property,
 * amount, is a float, so {"amount": 0.5} reads as Percentage(0.5f). Unknown names are skipped, and
 * amount may come in any position. A repeated amount keeps its last value, and the object is built
 * only after endObject, once the whole input object has been consumed.
 */
package ir.tapsell.mediation.billboard.ad.draw.size;

import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import unnamed.Errors;
import java.io.IOException;

public final class DimensionSize_PercentageJsonAdapter extends JsonAdapter {
    /**
     * Name table: selectName gives 0 for amount and -1 for any other name.
     */
    public final Options options;

    public final JsonAdapter floatAdapter;

    public DimensionSize_PercentageJsonAdapter(Moshi moshi) {
        this.options = Options.of("amount");
        this.floatAdapter = AdapterFactory.adapter(moshi, Float.TYPE, "amount", "moshi.adapter(Float::cla…ptySet(),\n      \"amount\")");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        // getClass on the reader acts as a null check and throws NullPointerException before
        // reading starts.
        reader.getClass();
        reader.beginObject();
        Float amount = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                } else {
                    amount = (Float) this.floatAdapter.fromJson(reader);
                    // JSON null is refused because Percentage stores a primitive float.
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader);
                    }
                }
            } else {
                reader.skipName();
                // Skipping both the name and its full value, even a nested object or array, keeps
                // the reader aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (amount != null) {
            return new DimensionSize.Percentage(amount.floatValue());
        }
        // No amount key was seen, so there is no value to build from, and the call fails with a
        // missing-property error.
        throw Util.missingProperty("amount", "amount", reader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        DimensionSize.Percentage percentage = (DimensionSize.Percentage) obj;
        writer.getClass();
        if (percentage != null) {
            writer.beginObject();
            writer.name("amount");
            this.floatAdapter.toJson(writer, Float.valueOf(percentage.amount));
            writer.endObject();
            return;
        }
        // A null Percentage is not written; the call throws instead of emitting a JSON null.
        Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ToStringHelper.build(46, "GeneratedJsonAdapter(DimensionSize.Percentage)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
