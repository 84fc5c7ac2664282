/*
 * Converts DimensionSize.Exact to and from a JSON object with one required integer property,
 * amount, so {"amount": 12} reads as Exact(12) and Exact(12) writes back the same way. Reading
 * loops over the object's names and skips any that are not amount. The result is built only after
 * the object is closed, so amount may appear in any position and a repeated key keeps its last
 * value.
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

public final class DimensionSize_ExactJsonAdapter extends JsonAdapter {
    /**
     * Prebuilt name table; selectName returns 0 for amount and -1 for any other name.
     */
    public final Options options;

    public final JsonAdapter intAdapter;

    public DimensionSize_ExactJsonAdapter(Moshi moshi) {
        this.options = Options.of("amount");
        this.intAdapter = AdapterFactory.adapter(moshi, Integer.TYPE, "amount", "moshi.adapter(Int::class…va, emptySet(), \"amount\")");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        // Calling getClass on a null reader throws NullPointerException before anything is read.
        reader.getClass();
        reader.beginObject();
        Integer amount = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                } else {
                    amount = (Integer) this.intAdapter.fromJson(reader);
                    // A JSON null for amount is rejected instead of stored, because Exact holds a
                    // primitive int.
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader);
                    }
                }
            } else {
                reader.skipName();
                // The unknown name and its whole value, nested content included, are consumed so
                // the loop resumes at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (amount != null) {
            return new DimensionSize.Exact(amount.intValue());
        }
        // Reached when the object had no amount key at all, as in {} or {"other": 1}.
        throw Util.missingProperty("amount", "amount", reader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        DimensionSize.Exact exact = (DimensionSize.Exact) obj;
        writer.getClass();
        if (exact != null) {
            writer.beginObject();
            writer.name("amount");
            this.intAdapter.toJson(writer, Integer.valueOf(exact.amount));
            writer.endObject();
            return;
        }
        // A null Exact is never written; the call throws, so nullable fields need the adapter
        // wrapped by the caller.
        Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ToStringHelper.build(41, "GeneratedJsonAdapter(DimensionSize.Exact)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
