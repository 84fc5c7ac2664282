/*
 * Converts Shape.Rounded to and from a JSON object with four corner radii: topLeftRadius,
 * topRightRadius, bottomLeftRadius and bottomRightRadius, all handled by one shared int adapter.
 * Reading records each key found by clearing one bit of a mask, and rejects explicit nulls. If all
 * four corners were given, the four-int constructor builds the shape directly. Otherwise a cached
 * reflective constructor that takes the mask supplies the missing corners. Writing always emits
 * all four keys in fixed order.
 */
package ir.tapsell.mediation.billboard.ad.draw.shape;

import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;

import java.lang.reflect.Constructor;

import unnamed.Errors;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

public final class Shape_RoundedJsonAdapter extends JsonAdapter {

  public final Options options;
  /**
   * One int adapter is shared by all four corner keys.
   */
  public final JsonAdapter radiusAdapter;
  /**
   * Looked up on the first read that lacks a corner, then reused. It is volatile so other threads
   * see the stored value.
   */
  public volatile Constructor constructorCache;

  public Shape_RoundedJsonAdapter(final Moshi moshi) {
    super();
    this.options = Options.of("topLeftRadius", "topRightRadius", "bottomLeftRadius", "bottomRightRadius");
    this.radiusAdapter = AdapterFactory.adapter(moshi, int.class, "topLeftRadius",
        "moshi.adapter(Int::class\u2026),\n      \"topLeftRadius\")");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    try {
      // All four corners start as the same boxed 0, a placeholder passed to the reflective
      // constructor for any corner that is absent.
      Integer topLeftRadius = 0;
      reader.beginObject();
      Integer topRightRadius = topLeftRadius;
      Integer bottomLeftRadius = topRightRadius;
      Integer bottomRightRadius = bottomLeftRadius;
      // Each bit still set marks a property that was absent from the JSON.
      int mask0 = -1;
      while (reader.hasNext()) {
        // Indices 0 to 3 follow the options order. Unknown keys are skipped with their values, and
        // a repeated corner keeps its last value.
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            topLeftRadius = (Integer) this.radiusAdapter.fromJson(reader);
            // An explicit JSON null is an error; only an absent key falls back to the defaults
            // path.
            if (topLeftRadius == null) {
              throw Util.unexpectedNull("topLeftRadius", "topLeftRadius", reader);
            }
            // Bits 0 to 3 mark topLeft, topRight, bottomLeft and bottomRight, in that order.
            mask0 &= ~1;
            break;
          case 1:
            topRightRadius = (Integer) this.radiusAdapter.fromJson(reader);
            if (topRightRadius == null) {
              throw Util.unexpectedNull("topRightRadius", "topRightRadius", reader);
            }
            mask0 &= ~2;
            break;
          case 2:
            bottomLeftRadius = (Integer) this.radiusAdapter.fromJson(reader);
            if (bottomLeftRadius == null) {
              throw Util.unexpectedNull("bottomLeftRadius", "bottomLeftRadius", reader);
            }
            mask0 &= ~4;
            break;
          case 3:
            bottomRightRadius = (Integer) this.radiusAdapter.fromJson(reader);
            if (bottomRightRadius == null) {
              throw Util.unexpectedNull("bottomRightRadius", "bottomRightRadius", reader);
            }
            mask0 &= ~8;
            break;
          default:
            break;
        }
      }
      reader.endObject();
      // -16 means all four bits are cleared. For example, with only topLeftRadius and
      // bottomRightRadius present, -1 & ~1 & ~8 = -10, so the reflective path runs with 0
      // placeholders for the other two corners and mask -10.
      if (mask0 == -16) {
        return new Shape.Rounded(topLeftRadius.intValue(), topRightRadius.intValue(),
            bottomLeftRadius.intValue(), bottomRightRadius.intValue());
      }
      // Missing properties are filled in by the constructor that takes the default mask.
      Constructor constructor = this.constructorCache;
      if (constructor == null) {
        // The parameter list is four int corners, the int mask, then the marker type; it must line
        // up with the newInstance arguments below.
        constructor = Shape.Rounded.class.getDeclaredConstructor(
            int.class,
            int.class,
            int.class,
            int.class,
            int.class,
            Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorCache = constructor;
      }
      // Reflection unboxes the Integer arguments to match the int parameters, and the final null
      // fills the marker.
      return (Shape.Rounded) constructor.newInstance(topLeftRadius, topRightRadius, bottomLeftRadius,
          bottomRightRadius, mask0, null);
    } catch (Throwable thrown) {
      // Any failure, checked reflection exceptions included, propagates unchanged through rethrow.
      throw rethrow(thrown);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    Shape.Rounded value_ = (Shape.Rounded) value;
    if (value_ == null) {
      // A null value goes to Errors.fail with the nullSafe hint, and nothing is written.
      Errors.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    writer.name("topLeftRadius");
    // Each corner int is boxed for the shared adapter.
    this.radiusAdapter.toJson(writer, Integer.valueOf(value_.topLeftRadius));
    writer.name("topRightRadius");
    this.radiusAdapter.toJson(writer, Integer.valueOf(value_.topRightRadius));
    writer.name("bottomLeftRadius");
    this.radiusAdapter.toJson(writer, Integer.valueOf(value_.bottomLeftRadius));
    writer.name("bottomRightRadius");
    this.radiusAdapter.toJson(writer, Integer.valueOf(value_.bottomRightRadius));
    writer.endObject();
  }

  @Override
  public final String toString() {
    return ToStringHelper.build(35, "GeneratedJsonAdapter(Shape.Rounded)",
        "StringBuilder(capacity).\u2026builderAction).toString()");
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
