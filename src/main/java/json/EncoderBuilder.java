/*
 * Holds the encoder maps and flags that JsonEncoder reads on each encode call. The constructor
 * seeds value encoders for String, Boolean and Date, and registerEncoder adds object encoders.
 * Types found in neither map go to fallbackEncoder, which by default is a shared
 * UnknownTypeEncoder that throws.
 */
package json;

import config.Configurator;

import encoders.ObjectEncoder;
import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class EncoderBuilder implements Configurator<EncoderBuilder> {

  public static final UnknownTypeEncoder defaultFallbackEncoder = new UnknownTypeEncoder();
  public static final StringEncoder stringEncoder = new StringEncoder();
  public static final BooleanEncoder booleanEncoder = new BooleanEncoder();
  public static final DateEncoder dateEncoder = new DateEncoder();
  /**
   * Keyed by exact Class, so a subclass does not match.
   */
  public final HashMap objectEncoders;
  public final HashMap valueEncoders;

  public boolean ignoreNullValues;
  public UnknownTypeEncoder fallbackEncoder;


  public EncoderBuilder() {
    HashMap hashMap = new HashMap();
    this.objectEncoders = hashMap;
    this.valueEncoders = new HashMap();
    this.fallbackEncoder = defaultFallbackEncoder;
    this.ignoreNullValues = false;
    valueEncoders.put(String.class, stringEncoder);
    // Each put is paired with a remove from the other map so that a class sits in at most one of
    // them; writeValue checks object encoders first.
    objectEncoders.remove(String.class);
    valueEncoders.put(Boolean.class, booleanEncoder);
    objectEncoders.remove(Boolean.class);
    valueEncoders.put(Date.class, dateEncoder);
    objectEncoders.remove(Date.class);
  }

  public final Configurator registerEncoder(
      Class cls, ObjectEncoder objectEncoder) {
    objectEncoders.put(cls, objectEncoder);
    valueEncoders.remove(cls);
    return this;
  }

  public static final class DateEncoder implements ValueEncoder<Date> {
    public static final SimpleDateFormat formatter;

    static {
      SimpleDateFormat simpleDateFormat =
          new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
      formatter = simpleDateFormat;
      // The trailing Z is a literal, so the zone must be UTC for it to be accurate; epoch 0
      // formats as 1970-01-01T00:00:00.000Z.
      simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public final void encode(Date date, ValueEncoderContext valueEncoderContext)
        throws IOException {
      valueEncoderContext.writeString(formatter.format(date));
    }
  }
}
