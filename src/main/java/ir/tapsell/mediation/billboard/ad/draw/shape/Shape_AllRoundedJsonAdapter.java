/*
 * Converts Shape.AllRounded to and from a JSON object whose only key is radius, read and written
 * through an int adapter. When radius is present, the one-argument constructor builds the shape.
 * When it is absent, a reflective constructor that also takes a presence mask is called instead.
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

public final class Shape_AllRoundedJsonAdapter extends JsonAdapter {

  public final Options options;
  public final JsonAdapter radiusAdapter;
  public volatile Constructor constructorCache;

  public Shape_AllRoundedJsonAdapter(final Moshi moshi) {
    super();
    this.options = Options.of("radius");
    this.radiusAdapter = AdapterFactory.adapter(moshi, int.class, "radius",
        "moshi.adapter(Int::class\u2026va, emptySet(), \"radius\")");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    try {
      // Starts at 0 so the reflective call always has a non-null Integer to pass. When radius is
      // absent, that constructor receives this placeholder together with a mask saying the key was
      // missing.
      Integer radius = 0;
      reader.beginObject();
      // Each bit still set marks a property that was absent from the JSON.
      int mask0 = -1;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            // A JSON null for radius is rejected; converting the value to an integer is left to
            // the nested adapter.
            radius = (Integer) this.radiusAdapter.fromJson(reader);
            if (radius == null) {
              throw Util.unexpectedNull("radius", "radius", reader);
            }
            // Assigning -2 directly is the same as clearing bit 0 of -1, since radius is the only
            // property.
            mask0 = -2;
            break;
          default:
            break;
        }
      }
      reader.endObject();
      // For example, {"radius": 12} gives mask -2 and new Shape.AllRounded(12). {} leaves -1 and
      // takes the reflective path with radius 0 and mask -1.
      if (mask0 == -2) {
        return new Shape.AllRounded(radius.intValue());
      }
      // Missing properties are filled in by the constructor that takes the default mask.
      Constructor constructor = this.constructorCache;
      if (constructor == null) {
        constructor = Shape.AllRounded.class.getDeclaredConstructor(
            int.class,
            int.class,
            Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorCache = constructor;
      }
      // The arguments are radius, then the mask, then null for the marker parameter.
      return (Shape.AllRounded) constructor.newInstance(radius, mask0, null);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    Shape.AllRounded value_ = (Shape.AllRounded) value;
    if (value_ == null) {
      // A null value goes to Errors.fail with the nullSafe hint, and nothing is written.
      Errors.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    writer.name("radius");
    // The int field is boxed for the nested adapter.
    this.radiusAdapter.toJson(writer, Integer.valueOf(value_.radius));
    writer.endObject();
  }

  @Override
  public final String toString() {
    return ToStringHelper.build(38, "GeneratedJsonAdapter(Shape.AllRounded)",
        "StringBuilder(capacity).\u2026builderAction).toString()");
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
