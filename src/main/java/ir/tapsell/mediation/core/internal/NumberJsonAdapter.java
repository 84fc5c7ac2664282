package ir.tapsell.mediation.core.internal;

import unnamed.JsonInput;
import unnamed.JsonOutput;
import unnamed.JsonTokenType;
import unnamed.JsonValueAdapter;
import unnamed.StringExtensions;

/**
 * Reads JSON numbers by their text: "1.5" gives a Double, "15" a Long; non-numbers go to the
 * delegate.
 */
public final class NumberJsonAdapter extends JsonValueAdapter {
    public final JsonValueAdapter delegate;

    public NumberJsonAdapter(JsonValueAdapter delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Object fromJson(JsonInput reader) {
        if (reader.peek() != JsonTokenType.NUMBER) {
            return delegate.fromJson(reader);
        }
        String stringValue = reader.nextString();
        // Exponent forms without a dot, like "1e5", reach Long.parseLong.
        if (StringExtensions.contains(stringValue, ".", false)) {
            return Double.parseDouble(stringValue);
        }
        return Long.parseLong(stringValue);
    }

    @Override
    public final void toJson(JsonOutput writer, Object value) {
        // Writing is left entirely to the delegate.
        delegate.toJson(writer, value);
    }
}
