/*
 * Moshi adapter for AdResponseModel that maps the JSON key suggestionId onto the id field,
 * alongside pages, rewardPages and callbacks. fromJson collects each key into a local, requires
 * id, pages and rewardPages, and treats callbacks as optional. It builds the object with the plain
 * constructor when callbacks was present; otherwise it uses the Kotlin default-argument
 * constructor, found by reflection and cached. Any throwable on the read path is rethrown
 * unchanged through sneakyThrow.
 */
package ir.tapsell.mediation.billboard.network.model;

import ir.tapsell.mediation.billboard.ad.callback.Callback;
import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import kotlin.collections.EmptySet;
import unnamed.Checks;
import java.io.IOException;

/**
 * GeneratedJsonAdapter for {@link AdResponseModel}
 */
public final class AdResponseModelJsonAdapter extends JsonAdapter<AdResponseModel> {
    public final Options options = Options.of("suggestionId", "pages", "rewardPages", "callbacks");
    public final JsonAdapter<String> idAdapter;
    public final JsonAdapter<List<AdResponseModel.PageModel>> pagesAdapter;
    public final JsonAdapter<List<String>> rewardPagesAdapter;
    public final JsonAdapter<List<Callback>> callbacksAdapter;
    /**
     * Holds the default-argument constructor, looked up the first time it is needed and then
     * reused. It is volatile so a lookup stored by one thread is seen by others; a race only
     * repeats the lookup.
     */
    public volatile Constructor cachedConstructor;

    public AdResponseModelJsonAdapter(Moshi moshi) {
        super();
        idAdapter = AdapterFactory.adapter(moshi, String.class, "id", "moshi.adapter(String::cl\u2026, emptySet(),\n      \"id\")");
        Type type = Types.newParameterizedType(List.class, AdResponseModel.PageModel.class);
        Set emptySet = EmptySet.INSTANCE;
        pagesAdapter = moshi.adapter(type, emptySet, "pages");
        rewardPagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "rewardPages");
        callbacksAdapter = moshi.adapter(Types.newParameterizedType(List.class, Callback.class), emptySet, "callbacks");
    }

    @Override
    public final AdResponseModel fromJson(JsonReader reader) throws IOException {
        try {
            int mask;
            String id = null;
            List pages = null;
            List rewardPages = null;
            List callbacks = null;
            reader.beginObject();
            // Bit mask of the constructor parameters still to be defaulted; -1 starts with every
            // bit set, meaning no optional field has been read yet.
            mask = -1;

            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case 0:
                        id = idAdapter.fromJson(reader);
                        if (id == null) throw Util.unexpectedNull("id", "suggestionId", reader);
                        continue;
                    case 1:
                        pages = pagesAdapter.fromJson(reader);
                        if (pages == null) throw Util.unexpectedNull("pages", "pages", reader);
                        continue;
                    case 2:
                        rewardPages = rewardPagesAdapter.fromJson(reader);
                        if (rewardPages == null) throw Util.unexpectedNull("rewardPages", "rewardPages", reader);
                        continue;
                    case 3:
                        // A JSON null is accepted here, unlike for the other keys. Reading the key
                        // at all clears bit 3, the callbacks parameter, which gives -9.
                        callbacks = callbacksAdapter.fromJson(reader);
                        mask = -9;
                        continue;
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                }
            }
            reader.endObject();
            // A mask of -9 means callbacks was seen, so every argument is known and the public
            // constructor is called directly, with no reflection.
            if (mask == -9) {
                if (id == null) throw Util.missingProperty("id", "suggestionId", reader);
                if (pages == null) throw Util.missingProperty("pages", "pages", reader);
                if (rewardPages == null)
                    throw Util.missingProperty("rewardPages", "rewardPages", reader);
                return new AdResponseModel(id, pages, rewardPages, callbacks);
            }
            Constructor localConstructor = cachedConstructor;
            if (localConstructor == null) {
                // Parameter list of the synthetic constructor: the four fields, then the int mask
                // and the marker type that Kotlin appends to default-argument constructors.
                Class[] classes = {String.class, List.class, List.class, List.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER};
                Class klass = AdResponseModel.class;
                localConstructor = klass.getDeclaredConstructor(classes);
                cachedConstructor = localConstructor;
                localConstructor.getClass();
            }
            if (id == null) throw Util.missingProperty("id", "suggestionId", reader);
            if (pages == null) throw Util.missingProperty("pages", "pages", reader);
            if (rewardPages == null) throw Util.missingProperty("rewardPages", "rewardPages", reader);
            // Passes the mask with bit 3 still set, so the class supplies its default for
            // callbacks; the trailing null fills the marker parameter.
            Object obj = localConstructor.newInstance(id, pages, rewardPages, callbacks, mask, null);
            obj.getClass();
            return (AdResponseModel) obj;
        } catch (Throwable e) {
            // Checked reflection exceptions and JsonDataException alike leave here without being
            // wrapped.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, AdResponseModel value_) throws IOException {
        if (value_ == null) {
            Checks.throwNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.beginObject();
        // The id field is written under suggestionId to match the key fromJson expects; callbacks
        // is handed to its adapter even when null.
        writer.name("suggestionId");
        idAdapter.toJson(writer, value_.id);
        writer.name("pages");
        pagesAdapter.toJson(writer, value_.pages);
        writer.name("rewardPages");
        rewardPagesAdapter.toJson(writer, value_.rewardPages);
        writer.name("callbacks");
        callbacksAdapter.toJson(writer, value_.callbacks);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return ToStringHelper.describe(37, "GeneratedJsonAdapter(AdResponseModel)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
