package ir.tapsell.mediation.billboard.ad;

import ir.tapsell.mediation.billboard.internal.ColorUtils;

import unnamed.Adapter;
import unnamed.Failure;
import unnamed.Preconditions;
import unnamed.Reader;
import unnamed.ResultUtils;
import unnamed.Token;
import unnamed.WrappedError;
import unnamed.Writer;

/**
 * Converts Color.Jsonized to and from the string form used by ColorUtils.
 */
public final class ColorJsonizedAdapter extends Adapter {
    @Override
    public Color.Jsonized fromJson(Reader reader) {
        // A non-string token yields null without consuming the token.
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
                result = new Failure(e);
            }

            Throwable error = ResultUtils.exceptionOrNull(result);
            if (error != null) {
                throw new WrappedError(error, 4);
            } else {
                return (Color.Jsonized) result;
            }
        }
    }

    @Override
    public void toJson(Writer writer, Object value) {
        Color.Jsonized jsonized = (Color.Jsonized) value;
        if (jsonized != null) {
            String formatted = ColorUtils.format(jsonized.value);
            writer.value(formatted);
            return;
        }
        // Reached only on a null value, which the null-safe wrapper normally stops earlier.
        Preconditions.fail("Check failed.");
    }
}
