/*
 * Reads and writes MediaSize as a JSON object with two required properties, portrait and
 * landscape, each passed through one shared MediaSize.MediaOrientationSize adapter. Reading
 * collects both values in any order, skips unknown names, and builds MediaSize only after the
 * object closes. No default exists for a missing side, so both keys must be present and non-null.
 * Writing emits portrait first, then landscape.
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

public final class MediaSizeJsonAdapter extends JsonAdapter {
    public final Options options;

    /**
     * One adapter serves both orientations; it is looked up once under the portrait name and
     * reused for landscape in both directions.
     */
    public final JsonAdapter orientationSizeAdapter;

    public MediaSizeJsonAdapter(Moshi moshi) {
        this.options = Options.of("portrait", "landscape");
        this.orientationSizeAdapter = AdapterFactory.adapter(moshi, MediaSize.MediaOrientationSize.class, "portrait", "moshi.adapter(MediaSize.…, emptySet(), \"portrait\")");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.getClass();
        reader.beginObject();
        MediaSize.MediaOrientationSize portrait = null;
        MediaSize.MediaOrientationSize landscape = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                JsonAdapter adapter = this.orientationSizeAdapter;
                if (index == 0) {
                    portrait = (MediaSize.MediaOrientationSize) adapter.fromJson(reader);
                    if (portrait == null) {
                        throw Util.unexpectedNull("portrait", "portrait", reader);
                    }
                } else if (index == 1 && (landscape = (MediaSize.MediaOrientationSize) adapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("landscape", "landscape", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Portrait is checked first, so an object that lacks both keys reports portrait as the
        // missing property.
        if (portrait == null) {
            throw Util.missingProperty("portrait", "portrait", reader);
        }
        if (landscape != null) {
            return new MediaSize(portrait, landscape);
        }
        throw Util.missingProperty("landscape", "landscape", reader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        MediaSize mediaSize = (MediaSize) obj;
        writer.getClass();
        if (mediaSize != null) {
            writer.beginObject();
            writer.name("portrait");
            JsonAdapter adapter = this.orientationSizeAdapter;
            adapter.toJson(writer, mediaSize.mediaPortrait);
            writer.name("landscape");
            adapter.toJson(writer, mediaSize.mediaLandscape);
            writer.endObject();
            return;
        }
        // A null MediaSize is refused with an exception instead of being written as JSON null.
        Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ToStringHelper.build(31, "GeneratedJsonAdapter(MediaSize)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
