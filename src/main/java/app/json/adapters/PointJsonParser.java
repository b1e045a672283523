package app.json.adapters;

import android.graphics.PointF;

import java.io.IOException;

import com.airbnb.lottie.parser.moshi.JsonReader;

/**
 * Reads a point written either as an array [x, y, ...] or as an object {"x": .., "y": ..}, with
 * both coordinates multiplied by the scale.
 */
public final class PointJsonParser {
  private static final JsonReader.Options POINT_NAMES = JsonReader.Options.of("x", "y");

  private PointJsonParser() {
  }

  public static PointF parsePoint(JsonReader reader, float scale) throws IOException {
    float x = 0f;
    float y = 0f;
    if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
      // The first two numbers are x and y; any further entries are skipped.
      reader.beginArray();
      x = (float) reader.nextDouble();
      y = (float) reader.nextDouble();
      while (reader.peek() != JsonReader.Token.END_ARRAY) {
        reader.skipValue();
      }
      reader.endArray();
    } else {
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(POINT_NAMES)) {
          case 0:
            x = valueOf(reader);
            break;
          case 1:
            y = valueOf(reader);
            break;
          default:
            reader.skipName();
            reader.skipValue();
        }
      }
      reader.endObject();
    }
    return new PointF(x * scale, y * scale);
  }

  /** A coordinate is a number, or an array whose first entry is the number. */
  private static float valueOf(JsonReader reader) throws IOException {
    JsonReader.Token token = reader.peek();
    if (token == JsonReader.Token.NUMBER) {
      return (float) reader.nextDouble();
    }
    if (token == JsonReader.Token.BEGIN_ARRAY) {
      reader.beginArray();
      float value = (float) reader.nextDouble();
      while (reader.hasNext()) {
        reader.skipValue();
      }
      reader.endArray();
      return value;
    }
    throw new IllegalArgumentException("Unknown value for token of type " + token);
  }
}
