/*
 * Walks a Java value and writes it as JSON through Android's JsonWriter, and also serves as the
 * context that registered encoders call back into. writeValue chooses a form by type in a fixed
 * order: null, Number, arrays, Collection, Map, a per-class object encoder, a per-class value
 * encoder, Enum, and last the fallback encoder. Object encoders and the fallback run between
 * beginObject and endObject and add fields through the write…Field methods. Nested values go back
 * to writeValue through writeNamedValue. checkActive throws once active is false.
 */
package json;

import android.util.Base64;
import android.util.JsonWriter;

import encoders.Encoder;
import encoders.EncodingException;
import app.descriptor.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {

    /**
     * Matched encoders write fields into an object that writeValue opens before they run and
     * closes after.
     */
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    /**
     * Matched encoders write one bare value themselves, with no surrounding object.
     */
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;
    public final boolean ignoreNullValues;
    public final JsonWriter jsonWriter;
    /**
     * Set true on construction; checkActive throws once it is false.
     */
    public boolean active;

    public JsonValueWriter(Writer writer, HashMap objectEncoders, HashMap valueEncoders, UnknownTypeEncoder unknownTypeEncoder, boolean ignoreNullValues) {
        this.active = true;
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = unknownTypeEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public final ObjectEncoderContext writeObjectField(FieldDescriptor descriptor, Object o) throws IOException {
        // Argument order is swapped here: value first, then the field name.
        return writeNamedValue(o, descriptor.name);
    }

    @Override
    public final ValueEncoderContext writeString(String str) throws IOException {
        checkActive();
        this.jsonWriter.value(str);
        return this;
    }

    @Override
    public final ObjectEncoderContext writeBooleanField(FieldDescriptor descriptor, boolean value) throws IOException {
        String str = descriptor.name;
        checkActive();
        // A field is a name followed by its value; JsonWriter accepts a name only inside an open
        // object.
        this.jsonWriter.name(str);
        checkActive();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext writeBoolean(boolean value) throws IOException {
        checkActive();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext writeIntField(FieldDescriptor descriptor, int value) throws IOException {
        String str = descriptor.name;
        checkActive();
        this.jsonWriter.name(str);
        checkActive();
        // The cast selects the long overload; 5 is still written as 5.
        this.jsonWriter.value((long) value);
        return this;
    }

    @Override
    public final ObjectEncoderContext writeLongField(FieldDescriptor descriptor, long value) throws IOException {
        String str = descriptor.name;
        checkActive();
        this.jsonWriter.name(str);
        checkActive();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext writeDoubleField(FieldDescriptor descriptor, double value) throws IOException {
        String str = descriptor.name;
        checkActive();
        this.jsonWriter.name(str);
        checkActive();
        // JsonWriter rejects NaN and infinite values unless lenient, and this class does not set
        // lenient.
        this.jsonWriter.value(value);
        return this;
    }

    public final JsonValueWriter writeValue(Object obj) throws IOException {
        JsonWriter objectWriter;
        // A null root or array element becomes JSON null whatever ignoreNullValues says, because
        // that flag applies only to named fields.
        if (obj == null) {
            this.jsonWriter.nullValue();
            return this;
        } else if (obj instanceof Number) {
            // Checked before the class lookups, so a Number subclass is written through
            // value(Number) even if an encoder is registered for it.
            this.jsonWriter.value((Number) obj);
            return this;
        } else {
            if (obj.getClass().isArray()) {
                int i = 0;
                // Byte arrays become a single Base64 string rather than a JSON array; NO_WRAP
                // leaves out line breaks, so {1,2,3} becomes "AQID".
                if (obj instanceof byte[]) {
                    byte[] bytes = (byte[]) obj;
                    checkActive();
                    this.jsonWriter.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
                    return this;
                }
                this.jsonWriter.beginArray();
                if (obj instanceof int[]) {
                    int[] ints = (int[]) obj;
                    int length = ints.length;
                    while (i < length) {
                        this.jsonWriter.value((long) ints[i]);
                        i++;
                    }
                } else if (obj instanceof long[]) {
                    long[] longs = (long[]) obj;
                    int length = longs.length;
                    while (i < length) {
                        long value = longs[i];
                        checkActive();
                        this.jsonWriter.value(value);
                        i++;
                    }
                } else if (obj instanceof double[]) {
                    double[] doubles = (double[]) obj;
                    int length = doubles.length;
                    while (i < length) {
                        this.jsonWriter.value(doubles[i]);
                        i++;
                    }
                } else if (obj instanceof boolean[]) {
                    boolean[] booleans = (boolean[]) obj;
                    int length = booleans.length;
                    while (i < length) {
                        this.jsonWriter.value(booleans[i]);
                        i++;
                    }
                } else if (obj instanceof Number[]) {
                    Number[] numbers = (Number[]) obj;
                    int length = numbers.length;
                    while (i < length) {
                        writeValue(numbers[i]);
                        i++;
                    }
                } else {
                    Object[] objects = (Object[]) obj;
                    int length = objects.length;
                    while (i < length) {
                        writeValue(objects[i]);
                        i++;
                    }
                }
                this.jsonWriter.endArray();
                return this;
            }
            // Collections become arrays in iteration order.
            if (obj instanceof Collection) {
                Collection collection = (Collection) obj;
                this.jsonWriter.beginArray();
                Iterator iterator = collection.iterator();
                while (iterator.hasNext()) {
                    writeValue(iterator.next());
                }
                this.jsonWriter.endArray();
                return this;
            } else if (obj instanceof Map) {
                Map map = (Map) obj;
                this.jsonWriter.beginObject();
                Iterator entryIterator = map.entrySet().iterator();
                while (entryIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) entryIterator.next();
                    Object key = entry.getKey();
                    // Keys must be Strings; a failed cast is rethrown as EncodingException naming
                    // the key and its class. Values go through writeNamedValue, so
                    // ignoreNullValues applies to map entries too.
                    try {
                        writeNamedValue(entry.getValue(), (String) key);
                    } catch (ClassCastException e) {
                        StringBuilder sb = new StringBuilder("Only String keys are currently supported in maps, got ");
                        sb.append(key);
                        sb.append(" of type ");
                        sb.append(key.getClass());
                        sb.append(" instead.");
                        throw new EncodingException(sb.toString(), e);
                    }
                }
                objectWriter = this.jsonWriter;
            } else {
                Class cls = obj.getClass();
                // Lookup uses the exact runtime class, so an encoder registered for a superclass
                // or interface does not match.
                Encoder objectEncoder = this.objectEncoders.get(cls);
                if (objectEncoder != null) {
                    // The object is opened before the encoder runs, so the encoder writes only
                    // named fields.
                    this.jsonWriter.beginObject();
                    objectEncoder.encode(obj, this);
                    objectWriter = this.jsonWriter;
                } else {
                    Encoder valueEncoder = this.valueEncoders.get(cls);
                    if (valueEncoder != null) {
                        valueEncoder.encode(obj, this);
                        return this;
                    } else if (obj instanceof Enum) {
                        if (obj instanceof IntCoded) {
                            IntCoded intCoded = (IntCoded) obj;
                            int code = intCoded.getCode();
                            checkActive();
                            this.jsonWriter.value(code);
                            return this;
                        } else {
                            String name = ((Enum) obj).name();
                            checkActive();
                            this.jsonWriter.value(name);
                            return this;
                        }
                    } else {
                        // Types that no earlier branch recognises go to the fallback; the default
                        // UnknownTypeEncoder throws EncodingException.
                        ObjectEncoder<Object> fallback = this.fallbackEncoder;
                        this.jsonWriter.beginObject();
                        fallback.encode(obj, this);
                        objectWriter = this.jsonWriter;
                    }
                }
            }
            // One shared close for the three branches that opened an object (Map, object encoder
            // and fallback); every other branch returns before reaching it.
            objectWriter.endObject();
            return this;
        }
    }

    /**
     * Writes a field name and its value. With ignoreNullValues set, a null value skips both name
     * and value, so {a:null} becomes {}. Without it, the name is written and then null.
     */
    public final JsonValueWriter writeNamedValue(Object obj, String str) throws IOException {
        if (this.ignoreNullValues) {
            if (obj == null) {
                return this;
            }
            checkActive();
            this.jsonWriter.name(str);
            return writeValue(obj);
        }
        checkActive();
        this.jsonWriter.name(str);
        if (obj == null) {
            this.jsonWriter.nullValue();
            return this;
        }
        return writeValue(obj);
    }

    /**
     * Called before writes so that a retired context adds no output; throws IllegalStateException
     * when active is false.
     */
    public final void checkActive() {
        if (!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
