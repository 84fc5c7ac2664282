/*
 * Converts the stack-trace object of an exception item between JSON and StackTraceModel. The
 * object has one key, frames, whose array is read and written as a List of FrameModel through a
 * parameterized list adapter from Moshi. fromJson requires frames to be present and non-null, and
 * toJson writes it back as the object's only key.
 */
package ir.tapsell.mediation.sentry.model;

import java.util.List;

import ir.tapsell.mediation.sentry.model.SentryEventModel.ExceptionModel.Item;
import ir.tapsell.mediation.sentry.model.SentryEventModel.ExceptionModel.Item.StackTraceModel.FrameModel;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import unnamed.NullSafety;
import com.squareup.moshi.JsonReader.Options;
import unnamed.Strings;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

public final class SentryEventModel_ExceptionModel_Item_StackTraceModelJsonAdapter extends JsonAdapter {
    public final JsonAdapter frameListAdapter;
    public final Options options;

    public SentryEventModel_ExceptionModel_Item_StackTraceModelJsonAdapter(Moshi moshi) {
        super();
        moshi.getClass();
        this.options =  Options.of("frames");
        // The list type is built at runtime because generic type arguments are erased; the empty
        // set means no qualifier annotations, so each element goes through the plain FrameModel
        // adapter.
        this.frameListAdapter =  moshi.adapter( Types.newParameterizedType(List.class, FrameModel.class), EmptySet.INSTANCE, "frames");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.getClass();
        reader.beginObject();
        List<FrameModel> frameList = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                Object readFrames = this.frameListAdapter.fromJson(reader);
                frameList = (List<FrameModel>) readFrames;
                // A frames key holding JSON null fails here with unexpectedNull, while an absent
                // key is caught after endObject; an empty array is accepted and yields an empty
                // list.
                if (frameList == null) {
                    throw Util.unexpectedNull("frames", "frames", reader);
                }
            } else {
                reader.skipName();
                // Any other key is skipped with its value, so only frames affects the result.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (frameList == null) {
            throw Util.missingProperty("frames", "frames", reader);
        } else {
            return new Item.StackTraceModel(frameList);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Item.StackTraceModel stackTraceModel = (Item.StackTraceModel) value;
        writer.getClass();
        if (stackTraceModel != null) {
            writer.beginObject();
            writer.name("frames");
            this.frameListAdapter.toJson(writer, stackTraceModel.frames);
            writer.endObject();
        } else {
            // A null StackTraceModel goes to failNullValue instead of being written.
            NullSafety.failNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }


    @Override
    public final String toString() {
        return Strings.generatedToString(74, "GeneratedJsonAdapter(SentryEventModel.ExceptionModel.Item.StackTraceModel)");
    }
}
