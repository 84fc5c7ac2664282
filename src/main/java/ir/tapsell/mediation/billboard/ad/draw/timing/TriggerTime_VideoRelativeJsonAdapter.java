/*
 * Reads and writes TriggerTime.VideoRelative as a JSON object with the keys videoTag, position and
 * id. Both constructor arguments, videoTag and position, are required, so fromJson calls the plain
 * constructor directly and needs no bit mask or reflective constructor. id is set after
 * construction, and the object keeps its own id when the key is absent. fromJson has no catch
 * block, so errors from the reader or the delegate adapters propagate as thrown.
 */
package ir.tapsell.mediation.billboard.ad.draw.timing;

import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;

import unnamed.Errors;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

public final class TriggerTime_VideoRelativeJsonAdapter extends JsonAdapter {
    public final Options options;
    /**
     * Used for both videoTag and id.
     */
    public final JsonAdapter stringAdapter;
    public final JsonAdapter positionAdapter;

    public TriggerTime_VideoRelativeJsonAdapter(Moshi moshi) {
        this.options = Options.of("videoTag", "position", "id");
        this.stringAdapter = AdapterFactory.adapter(moshi, String.class, "videoTag", "moshi.adapter(String::cl…ySet(),\n      \"videoTag\")");
        this.positionAdapter = AdapterFactory.adapter(moshi, TriggerTime.VideoRelative.PlaybackPosition.class, "position", "moshi.adapter(TriggerTim…, emptySet(), \"position\")");
    }

    @Override
    public final String toString() {
        // 47 is the length of the label text and is used as the builder's capacity.
        return ToStringHelper.format(47, "GeneratedJsonAdapter(TriggerTime.VideoRelative)", "StringBuilder(capacity).…builderAction).toString()");
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        TriggerTime.VideoRelative videoRelative = (TriggerTime.VideoRelative) obj;

        // A null object is not written as JSON null; callers must wrap the adapter with
        // nullSafe(). If the error call returns, nothing is written.
        if (videoRelative == null) {
            Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.beginObject();
        writer.name("videoTag");
        this.stringAdapter.toJson(writer, videoRelative.videoTag);
        writer.name("position");
        this.positionAdapter.toJson(writer, videoRelative.position);
        writer.name("id");
        this.stringAdapter.toJson(writer, videoRelative.id);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        TriggerTime.VideoRelative.PlaybackPosition playbackPosition = null;
        String videoTag = null;
        String id = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    videoTag = (String) this.stringAdapter.fromJson(reader);
                    if (videoTag == null) {
                        // An explicit null is rejected here. An absent key is reported below as
                        // missing, so the two errors can be told apart.
                        throw Util.unexpectedNull("videoTag", "videoTag", reader);
                    }
                } else if (index == 1) {
                    playbackPosition = (TriggerTime.VideoRelative.PlaybackPosition) this.positionAdapter.fromJson(reader);
                    if (playbackPosition == null) {
                        throw Util.unexpectedNull("position", "position", reader);
                    }
                } else if (index == 2) {
                    id = (String) this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // These checks run only after endObject has consumed the whole object. videoTag is checked
        // first, so it is the one reported when both keys are missing.
        if (videoTag == null) {
            throw Util.missingProperty("videoTag", "videoTag", reader);
        }
        if (playbackPosition == null) {
            throw Util.missingProperty("position", "position", reader);
        }

        TriggerTime videoRelative = new TriggerTime.VideoRelative(videoTag, playbackPosition);

        // When the key is absent, the id the constructor set is written back unchanged.
        if (id == null) {
            id = videoRelative.id;
        }
        videoRelative.id = id;

        return videoRelative;
    }
}
