/*
 * Moshi adapter that reads JSON numbers as Long or Double depending on their text; other tokens
 * and all writing go to the wrapped adapter.
 */
package ir.tapsell.mediation.core.internal;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Token;
import com.squareup.moshi.JsonAdapter;
import kotlin.text.StringsKt;
import java.io.IOException;

public final class NumberJsonAdapter extends JsonAdapter {
    public final JsonAdapter delegate;

    public NumberJsonAdapter(JsonAdapter delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        if (reader.peek() != Token.NUMBER) {
            return delegate.fromJson(reader);
        }
        String stringValue = reader.nextString();
        // Only a dot selects Double: "3.0" gives 3.0 and "3" gives 3L, while "1e5" has no dot and
        // reaches parseLong, which throws NumberFormatException.
        if (StringsKt.contains(stringValue, ".", false)) {
            return Double.parseDouble(stringValue);
        }
        return Long.parseLong(stringValue);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        delegate.toJson(writer, value);
    }
}
