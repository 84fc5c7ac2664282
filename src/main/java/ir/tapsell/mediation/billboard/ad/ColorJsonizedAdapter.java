/*
 * Moshi adapter that reads a Color.Jsonized from a JSON color string and writes it back as a
 * string, both through ColorUtils.
 */
package ir.tapsell.mediation.billboard.ad;

import ir.tapsell.mediation.billboard.internal.ColorUtils;

import com.squareup.moshi.JsonAdapter;
import kotlin.Result;
import unnamed.Preconditions;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Token;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import java.io.IOException;

public final class ColorJsonizedAdapter extends JsonAdapter {
    @Override
    public Color.Jsonized fromJson(JsonReader reader) throws IOException {
        // Tokens other than a string yield null. The factory wraps this adapter in nullSafe, so
        // JSON null is handled before this point.
        if (reader.peek() != Token.STRING) {
            return null;
        } else {
            Object result;
            try {
                String colorString = reader.nextString();
                int rawColor = ColorUtils.parse(colorString);
                int color = Color.Companion.fromInt_LPCiB8c(rawColor);
                result = new Color.Jsonized(color);
            } catch (Throwable e) {
                result = new Result.Failure(e);
            }

            Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
            if (error != null) {
                throw new JsonDataException(error);
            } else {
                return (Color.Jsonized) result;
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        Color.Jsonized jsonized = (Color.Jsonized) value;
        if (jsonized != null) {
            String formatted = ColorUtils.format(jsonized.value);
            writer.value(formatted);
            return;
        }
        // Null is refused here; the factory's nullSafe wrapper writes JSON null instead of calling
        // this.
        Preconditions.fail("Check failed.");
    }
}
