/*
 * Converts LegacyNativeBannerContent to and from a JSON object of seven string fields using Moshi.
 * fromJson and toJson share the options table and one String adapter, which is taken from the
 * Moshi instance at construction. The order of keys in options decides which selectName index
 * fills which constructor argument. The key list, the switch cases and the constructor argument
 * order must therefore change together.
 */
package ir.tapsell.mediation.adapter.legacy.adaptation.ntv;

import unnamed.Checks;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import unnamed.Strings;
import java.io.IOException;

public final class LegacyNativeBannerContentJsonAdapter extends JsonAdapter {
    /**
     * selectName returns a key's position in this list, 0 for adId through 6 for
     * landscapeImageUrl, and the case labels in fromJson match those positions.
     */
    public final Options options = Options.of("adId", "title", "description", "iconUrl", "callToActionText", "portraitImageUrl", "landscapeImageUrl");
    public final JsonAdapter stringAdapter;

    public LegacyNativeBannerContentJsonAdapter(Moshi moshi) {
        // getClass() on a null Moshi throws NullPointerException, so this line acts as a null
        // check before the adapter lookup.
        moshi.getClass();
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "adId");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.getClass();
        reader.beginObject();
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        // Every field is optional: a key absent from the object leaves its local null, and a
        // repeated key overwrites the earlier value. For example, {"title":"A","extra":1} yields
        // content with title "A", "extra" skipped, and the other six fields null.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // A key that is not in options gives -1; both the name and its value are skipped,
                // so the reader moves to the next entry.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    str = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    str2 = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    str3 = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    str4 = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 4:
                    str5 = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 5:
                    str6 = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 6:
                    str7 = (String) this.stringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        return new LegacyNativeBannerContent(str, str2, str3, str4, str5, str6, str7);
    }

    @Override
    public final void toJson(JsonWriter writer, Object who) throws IOException {
        LegacyNativeBannerContent who2 = (LegacyNativeBannerContent) who;
        writer.getClass();
        // A null value is rejected instead of being written as JSON null. Each of the seven names
        // is written whatever its getter returns, and stringAdapter decides how a null string is
        // emitted.
        if (who2 != null) {
            writer.beginObject();
            writer.name("adId");
            this.stringAdapter.toJson(writer, who2.getAdId());
            writer.name("title");
            this.stringAdapter.toJson(writer, who2.getTitle());
            writer.name("description");
            this.stringAdapter.toJson(writer, who2.getDescription());
            writer.name("iconUrl");
            this.stringAdapter.toJson(writer, who2.getIconUrl());
            writer.name("callToActionText");
            this.stringAdapter.toJson(writer, who2.getCallToActionText());
            writer.name("portraitImageUrl");
            this.stringAdapter.toJson(writer, who2.getPortraitImageUrl());
            writer.name("landscapeImageUrl");
            this.stringAdapter.toJson(writer, who2.getLandscapeImageUrl());
            writer.endObject();
            return;
        }
        Checks.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return Strings.withCapacity(47, "GeneratedJsonAdapter(LegacyNativeBannerContent)");
    }
}
