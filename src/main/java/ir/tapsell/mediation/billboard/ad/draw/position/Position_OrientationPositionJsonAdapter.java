/*
 * Converts Position.OrientationPosition to and from a JSON object with the keys left, top, right
 * and bottom, all read and written through one shared adapter for Position.SidePosition. While
 * reading, each key found clears its bit in a mask. The four-argument constructor is used only
 * when all four keys were present; otherwise a reflective constructor that also takes the mask
 * supplies the missing ones. Unlike the other adapters shown, this one does not reject a null
 * returned for a side and passes it on as is. Writing emits all four keys in fixed order.
 */
package ir.tapsell.mediation.billboard.ad.draw.position;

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

public final class Position_OrientationPositionJsonAdapter extends JsonAdapter {

  /**
   * selectName maps left, top, right and bottom to 0 through 3, and any other key to -1.
   */
  public final Options options;
  public final JsonAdapter sideAdapter;
  /**
   * Found once, stored, and reused for later reads that lack some keys.
   */
  public volatile Constructor constructorCache;

  public Position_OrientationPositionJsonAdapter(final Moshi moshi) {
    super();
    this.options = Options.of("left", "top", "right", "bottom");
    this.sideAdapter = AdapterFactory.adapter(moshi, Position.SidePosition.class, "left",
        "moshi.adapter(Position.S\u2026java, emptySet(), \"left\")");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    try {
      reader.beginObject();
      Position.SidePosition left = null;
      Position.SidePosition top = null;
      Position.SidePosition right = null;
      Position.SidePosition bottom = null;
      // Each bit still set marks a property that was absent from the JSON.
      int mask0 = -1;
      while (reader.hasNext()) {
        // Unknown keys are skipped with their values. The default branch is not reached, because
        // selectName returns only -1 or a valid index. A repeated key keeps its last value.
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            left = (Position.SidePosition) this.sideAdapter.fromJson(reader);
            // Bits 0 to 3 stand for left, top, right and bottom, in the same order as the options.
            mask0 &= ~1;
            break;
          case 1:
            top = (Position.SidePosition) this.sideAdapter.fromJson(reader);
            mask0 &= ~2;
            break;
          case 2:
            right = (Position.SidePosition) this.sideAdapter.fromJson(reader);
            mask0 &= ~4;
            break;
          case 3:
            bottom = (Position.SidePosition) this.sideAdapter.fromJson(reader);
            mask0 &= ~8;
            break;
          default:
            break;
        }
      }
      reader.endObject();
      // -16 means bits 0 to 3 are all cleared. For example, JSON with only left and bottom gives
      // -1 & ~1 & ~8 = -10, so the reflective constructor gets top and right as null with mask
      // -10.
      if (mask0 == -16) {
        return new Position.OrientationPosition(left, top, right, bottom);
      }
      // Missing properties are filled in by the constructor that takes the default mask.
      Constructor constructor = this.constructorCache;
      if (constructor == null) {
        constructor = Position.OrientationPosition.class.getDeclaredConstructor(
            Position.SidePosition.class,
            Position.SidePosition.class,
            Position.SidePosition.class,
            Position.SidePosition.class,
            int.class,
            Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorCache = constructor;
      }
      // The argument order must match the parameter types given to getDeclaredConstructor: four
      // sides, then the int mask, then null for the marker.
      return (Position.OrientationPosition) constructor.newInstance(left, top, right, bottom, mask0, null);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    Position.OrientationPosition value_ = (Position.OrientationPosition) value;
    if (value_ == null) {
      // A null value goes to Errors.fail with a hint to wrap the adapter in nullSafe, and nothing
      // is written.
      Errors.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    writer.name("left");
    this.sideAdapter.toJson(writer, value_.left);
    writer.name("top");
    this.sideAdapter.toJson(writer, value_.top);
    writer.name("right");
    this.sideAdapter.toJson(writer, value_.right);
    writer.name("bottom");
    this.sideAdapter.toJson(writer, value_.bottom);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return ToStringHelper.build(50, "GeneratedJsonAdapter(Position.OrientationPosition)",
        "StringBuilder(capacity).\u2026builderAction).toString()");
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
