/*
 * Converts Animation.Fade to and from a JSON object holding a float list under "values" and a
 * nested AnimationConfig under "config". Both fields are required, and neither may be JSON null.
 * Because neither has a default, fromJson calls the constructor directly, with no mask, reflection
 * or rethrow wrapper.
 */
package ir.tapsell.mediation.billboard.ad.draw.animation;

import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;

import java.util.List;

import unnamed.Assertions;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

public final class Animation_FadeJsonAdapter extends JsonAdapter {
    public final Options options;

    public final JsonAdapter<List<Float>> listOfFloatAdapter;

    public final JsonAdapter<AnimationConfig> configAdapter;

    public Animation_FadeJsonAdapter(Moshi moshi) {
        super();
        this.options = Options.of("values", "config");
        // Types.newParameterizedType lets Moshi resolve an adapter for List<Float> elements rather
        // than a raw List. EmptySet means no qualifier annotations apply.
        JsonAdapter<List<Float>> adapter = moshi.adapter(Types.newParameterizedType(List.class, Float.class), EmptySet.INSTANCE, "values");
        this.listOfFloatAdapter = adapter;
        // Nested config objects are read and written by the AnimationConfig adapter, so its
        // defaults and null rules apply inside "config".
        JsonAdapter<AnimationConfig> adapter1 = AdapterFactory.create(moshi, AnimationConfig.class, "config",
                "moshi.adapter(AnimationC…va, emptySet(), \"config\")");
        this.configAdapter = adapter1;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        List<Float> values = null;
        AnimationConfig config = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    values = this.listOfFloatAdapter.fromJson(reader);
                    // An explicit null fails immediately, while an absent key is detected only
                    // after the object ends.
                    if (values == null) {
                        throw Util.unexpectedNull("values", "values", reader);
                    }
                    break;
                case 1:
                    config = this.configAdapter.fromJson(reader);
                    if (config == null) {
                        throw Util.unexpectedNull("config", "config", reader);
                    }
                    break;
            }
        }

        reader.endObject();
        // These checks run after endObject, so unknown keys have already been consumed. values is
        // checked first, so when both keys are missing the error names values.
        if (values == null) {
            throw Util.missingProperty("values", "values", reader);
        } else if (config == null) {
            throw Util.missingProperty("config", "config", reader);
        } else {
            Animation.Fade fade = new Animation.Fade(values, config);
            return fade;
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Animation.Fade fade = (Animation.Fade) value;
        // A null value is reported through Assertions.fail and nothing is written.
        if (fade == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }

        writer.beginObject();
        writer.name("values");
        this.listOfFloatAdapter.toJson(writer, fade.values);
        writer.name("config");
        this.configAdapter.toJson(writer, fade.config);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 36 equals the character count of the label.
        return ToStringHelper.build(36, "GeneratedJsonAdapter(Animation.Fade)",
                "StringBuilder(capacity).…builderAction).toString()");
    }
}
