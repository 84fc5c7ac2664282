/*
 * Converts Position.SidePosition to and from a JSON object with the keys elementTag, elementSide
 * and margin, using a separate nested adapter for each field: String, Position.Side and int. All
 * three keys are required and none may be null. Because of that there is no default-value path, no
 * mask and no reflection: the object is built with its three-argument constructor once every check
 * passes. Writing emits the keys in the same order.
 */
package ir.tapsell.mediation.billboard.ad.draw.position;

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

public final class Position_SidePositionJsonAdapter extends JsonAdapter {

  public final Options options;
  public final JsonAdapter tagAdapter;
  public final JsonAdapter elementSideAdapter;
  public final JsonAdapter marginAdapter;

  public Position_SidePositionJsonAdapter(final Moshi moshi) {
    super();
    this.options = Options.of("elementTag", "elementSide", "margin");
    this.tagAdapter = AdapterFactory.adapter(moshi, String.class, "elementTag",
        "moshi.adapter(String::cl\u2026et(),\n      \"elementTag\")");
    this.elementSideAdapter = AdapterFactory.adapter(moshi, Position.Side.class, "elementSide",
        "moshi.adapter(Position.S\u2026mptySet(), \"elementSide\")");
    this.marginAdapter = AdapterFactory.adapter(moshi, int.class, "margin",
        "moshi.adapter(Int::class\u2026va, emptySet(), \"margin\")");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String elementTag = null;
    Position.Side elementSide = null;
    // Boxed so that null can mean the key has not been seen yet; an int would have no value to
    // mark that.
    Integer margin = null;
    while (reader.hasNext()) {
      // Indices follow the options order. Unknown keys are skipped with their values, and a
      // repeated key keeps its last value.
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          elementTag = (String) this.tagAdapter.fromJson(reader);
          if (elementTag == null) {
            // A present key holding a JSON null fails here with unexpectedNull. An absent key is
            // reported instead by the missingProperty check after the loop.
            throw Util.unexpectedNull("elementTag", "elementTag", reader);
          }
          break;
        case 1:
          elementSide = (Position.Side) this.elementSideAdapter.fromJson(reader);
          if (elementSide == null) {
            throw Util.unexpectedNull("elementSide", "elementSide", reader);
          }
          break;
        case 2:
          margin = (Integer) this.marginAdapter.fromJson(reader);
          if (margin == null) {
            throw Util.unexpectedNull("margin", "margin", reader);
          }
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // The checks run in this order, so when several keys are missing the error names the first of
    // elementTag, elementSide, margin. For example, {"margin": 4} fails on elementTag.
    if (elementTag == null) {
      throw Util.missingProperty("elementTag", "elementTag", reader);
    }
    if (elementSide == null) {
      throw Util.missingProperty("elementSide", "elementSide", reader);
    }
    if (margin == null) {
      throw Util.missingProperty("margin", "margin", reader);
    }
    // margin is unboxed here; the checks above guarantee it is not null.
    return new Position.SidePosition(elementTag, elementSide, margin);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    Position.SidePosition value_ = (Position.SidePosition) value;
    if (value_ == null) {
      // A null value is passed to Errors.fail with the nullSafe hint, and nothing is written.
      Errors.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    writer.name("elementTag");
    this.tagAdapter.toJson(writer, value_.elementTag);
    writer.name("elementSide");
    this.elementSideAdapter.toJson(writer, value_.elementSide);
    writer.name("margin");
    // The int field is boxed because the nested adapter takes an Object.
    this.marginAdapter.toJson(writer, Integer.valueOf(value_.margin));
    writer.endObject();
  }

  @Override
  public final String toString() {
    return ToStringHelper.build(43, "GeneratedJsonAdapter(Position.SidePosition)",
        "StringBuilder(capacity).\u2026builderAction).toString()");
  }
}
