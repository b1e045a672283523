package app.json.adapters;

import android.graphics.PointF;

import java.io.IOException;

import w6.c_2;

public class PointAdapter implements ScaledValueParser {
  public static final PointAdapter INSTANCE = new PointAdapter();

  @Override
  public Object parse(c_2 reader, float scale) throws IOException {
    Object value;
    c_2.b_2 token = reader.t();
    // Array and object tokens take the same path, with the scale passed on.
    if (token == c_2.b_2.BEGIN_ARRAY) {
      value = PointJsonParser.parsePoint(reader, scale);
    } else if (token == c_2.b_2.BEGIN_OBJECT) {
      value = PointJsonParser.parsePoint(reader, scale);
    } else if (token == c_2.b_2.NUMBER) {
      // Two bare numbers are read as x and y; anything left in the container is skipped.
      value = new PointF((float) reader.o() * scale, (float) reader.o() * scale);
      while (reader.l()) {
        reader.D();
      }
    } else {
      // Strings, booleans, nulls and any other token are rejected here.
      throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
    }

    return value;
  }
}
