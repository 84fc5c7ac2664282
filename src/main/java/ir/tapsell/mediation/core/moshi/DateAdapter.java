/*
 * Moshi adapter that converts between Date and JSON strings.
 */
package ir.tapsell.mediation.core.moshi;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.squareup.moshi.FromJson;
import unnamed.Strings;
import com.squareup.moshi.ToJson;

final class DateAdapter {

    @FromJson
    public final Date fromJson(String value) throws ParseException {
        // If the text reads as a number, its long value is taken as milliseconds since the epoch.
        // Otherwise it must match the pattern with a numeric zone such as +0330, or ParseException
        // is thrown. Writing always uses the pattern, so numeric input is never written back as a
        // number.
        Number dateInLongOrNull = Strings.toNumberOrNull(value);
        if (dateInLongOrNull != null) return new Date(dateInLongOrNull.longValue());
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(value);
    }

    @ToJson
    public final String toJson(Date dateValue) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(dateValue);
    }

}
