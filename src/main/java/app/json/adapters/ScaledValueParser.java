package app.json.adapters;

import java.io.IOException;

import com.airbnb.lottie.parser.moshi.JsonReader;

/**
 * Reads one value from animation JSON, multiplying lengths by the given scale.
 */
public interface ScaledValueParser {
  Object parse(JsonReader reader, float scale) throws IOException;
}
