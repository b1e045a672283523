/*
 * Reads a point at the reader's current token and scales both coordinates by the caller's factor.
 * Arrays and objects go to PointJsonParser.parsePoint, while a leading number is read inline as x
 * then y, so 10 and 20 with scale 2 give (20, 40).
 */
package app.json.adapters;

import android.graphics.PointF;

import java.io.IOException;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class PointAdapter implements ScaledValueParser {
  public static final PointAdapter INSTANCE = new PointAdapter();

  @Override
  public Object parse(JsonReader reader, float scale) throws IOException {
    Object value;
    JsonReader.Token token = reader.peek();
    if (token == JsonReader.Token.BEGIN_ARRAY) {
      value = PointJsonParser.parsePoint(reader, scale);
    } else if (token == JsonReader.Token.BEGIN_OBJECT) {
      value = PointJsonParser.parsePoint(reader, scale);
    } else if (token == JsonReader.Token.NUMBER) {
      // Two bare numbers are read as x and y; anything left in the container is skipped.
      value = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
      while (reader.hasNext()) {
        reader.skipValue();
      }
    } else {
      // Any other token, such as a string, null or boolean, ends parsing with this exception.
      throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
    }

    return value;
  }
}
