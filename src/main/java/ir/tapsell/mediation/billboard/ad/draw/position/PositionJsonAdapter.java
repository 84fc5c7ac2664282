/*
 * Converts a Position to and from a JSON object with two keys, portrait and landscape, both
 * handled by one shared adapter for Position.OrientationPosition. While reading, each key found
 * clears one bit in a mask. When both keys appear, the plain two-argument constructor builds the
 * result. Otherwise a reflective constructor that also takes the mask fills in whichever key was
 * absent. Writing always emits both keys, portrait first, then landscape.
 */
package ir.tapsell.mediation.billboard.ad.draw.position;

import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;

import java.lang.reflect.Constructor;
import java.util.Objects;

import unnamed.Errors;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

public final class PositionJsonAdapter extends JsonAdapter {

  /**
   * Key names in index order, so selectName returns 0 for portrait, 1 for landscape and -1 for any
   * other key.
   */
  public final Options options;
  public final JsonAdapter orientationAdapter;
  /**
   * The reflective defaults constructor is looked up the first time it is needed and reused after
   * that. It is volatile so a lookup made on one thread is seen by others; a race between threads
   * only repeats the same lookup.
   */
  public volatile Constructor constructorCache;

  public PositionJsonAdapter(final Moshi moshi) {
    super();
    this.options = Options.of("portrait", "landscape");
    this.orientationAdapter = AdapterFactory.adapter(moshi, Position.OrientationPosition.class, "portrait",
        "moshi.adapter(Position.O\u2026, emptySet(), \"portrait\")");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    try {
      reader.beginObject();
      Position.OrientationPosition portrait = null;
      Position.OrientationPosition landscape = null;
      // Each bit still set marks a property that was absent from the JSON.
      int mask0 = -1;
      while (reader.hasNext()) {
        // Unknown keys are skipped together with their values. A repeated key overwrites the
        // earlier value.
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            // An explicit JSON null is rejected here, so a null left after the loop can only mean
            // the key was absent.
            portrait = (Position.OrientationPosition) this.orientationAdapter.fromJson(reader);
            if (portrait == null) {
              throw Util.unexpectedNull("portrait", "portrait", reader);
            }
            mask0 &= ~1;
            break;
          case 1:
            landscape = (Position.OrientationPosition) this.orientationAdapter.fromJson(reader);
            if (landscape == null) {
              throw Util.unexpectedNull("landscape", "landscape", reader);
            }
            mask0 &= ~2;
            break;
          default:
            break;
        }
      }
      reader.endObject();
      // -4 is -1 with bits 0 and 1 cleared, meaning both keys were seen. For example, JSON with
      // only portrait leaves mask0 at -2, so the reflective path runs with landscape null and mask
      // -2.
      if (mask0 == -4) {
        return new Position(Objects.requireNonNull(portrait), Objects.requireNonNull(landscape));
      }
      // Missing properties are filled in by the constructor that takes the default mask.
      Constructor constructor = this.constructorCache;
      if (constructor == null) {
        constructor = Position.class.getDeclaredConstructor(
            Position.OrientationPosition.class,
            Position.OrientationPosition.class,
            int.class,
            Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorCache = constructor;
      }
      // The trailing null fills the marker parameter.
      return (Position) constructor.newInstance(portrait, landscape, mask0, null);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    Position value_ = (Position) value;
    if (value_ == null) {
      // A null value is handed to Errors.fail with a hint to use nullSafe, and nothing is written.
      Errors.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    writer.name("portrait");
    this.orientationAdapter.toJson(writer, value_.portrait);
    writer.name("landscape");
    this.orientationAdapter.toJson(writer, value_.landscape);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return ToStringHelper.build(30, "GeneratedJsonAdapter(Position)",
        "StringBuilder(capacity).\u2026builderAction).toString()");
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
