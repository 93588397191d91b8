/*
 * Checks JsonEncoder against an EncoderBuilder in which only Report has a registered
 * ObjectEncoder. That encoder writes each field through the context, and the test compares the
 * exact JSON text for a two-level Report graph, first with nulls kept and then with
 * ignoreNullValues set. A second test shows that an unregistered type, and a map whose key is not
 * a String, fail with EncodingException.
 */
package json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.descriptor.FieldDescriptor;
import encoders.EncodingException;
import encoders.ObjectEncoder;

import java.io.StringWriter;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** JsonEncoder writes a registered object graph as JSON (android.util JsonWriter and Base64). */
@RunWith(RobolectricTestRunner.class)
public class JsonEncoderTest {

    /**
     * Written by its constant name, so HIGH appears as the JSON string "HIGH".
     */
    enum Level { LOW, HIGH }

    /**
     * Implements IntCoded, so it is written as getCode()'s number (7) rather than by its name,
     * unlike Level.
     */
    enum Priority implements IntCoded {
        URGENT;

        @Override
        public int getCode() {
            return 7;
        }
    }

    /**
     * Each field exercises one JSON kind: an escaped string, int, boolean, Date, a mixed array, a
     * map, bytes, and two enums. child is left non-final so the test can nest one Report inside
     * another.
     */
    static final class Report {
        final String name = "crash \"one\"";
        final int count = 42;
        final boolean fatal = true;
        /**
         * 1500 ms after the epoch, expected as an ISO-8601 UTC string with milliseconds.
         */
        final Date time = new Date(1500L);
        /**
         * The null element stays in the array even with ignoreNullValues, which drops only null
         * fields. The nested list is written as a JSON array with numbers.
         */
        final Object[] tags = {"a", null, Arrays.asList(1L, 2.5)};
        final Map<String, Object> extras = new LinkedHashMap<>();
        /**
         * Bytes are written as one Base64 string, not as a number array.
         */
        final byte[] data = {1, 2, 3};
        final Level level = Level.HIGH;
        final Priority priority = Priority.URGENT;
        Report child;
    }

    /**
     * A new JsonEncoder is built on every call, so a flag changed on the builder between calls
     * shows up in the next encode.
     */
    private static String encode(EncoderBuilder builder, Object value) throws Exception {
        StringWriter out = new StringWriter();
        new JsonEncoder(builder).encode(value, out);
        return out.toString();
    }

    @Test
    public void registeredObjectGraphIsWrittenAsJson() throws Exception {
        EncoderBuilder builder = new EncoderBuilder();
        builder.registerEncoder(Report.class, (ObjectEncoder<Report>) (report, context) -> {
            context.writeObjectField(FieldDescriptor.create("name"), report.name);
            context.writeIntField(FieldDescriptor.create("count"), report.count);
            context.writeBooleanField(FieldDescriptor.create("fatal"), report.fatal);
            context.writeObjectField(FieldDescriptor.create("time"), report.time);
            context.writeObjectField(FieldDescriptor.create("tags"), report.tags);
            context.writeObjectField(FieldDescriptor.create("extras"), report.extras);
            context.writeObjectField(FieldDescriptor.create("data"), report.data);
            context.writeObjectField(FieldDescriptor.create("level"), report.level);
            context.writeObjectField(FieldDescriptor.create("priority"), report.priority);
            context.writeObjectField(FieldDescriptor.create("child"), report.child);
        });
        Report report = new Report();
        report.extras.put("os", "android");
        report.extras.put("ids", new int[] {5, 6});
        report.child = new Report();

        // The inner Report has no extras and no child, so its JSON has an empty object and
        // "child":null. The name's quotes appear escaped as \".
        String child = "{\"name\":\"crash \\\"one\\\"\",\"count\":42,\"fatal\":true,"
                + "\"time\":\"1970-01-01T00:00:01.500Z\",\"tags\":[\"a\",null,[1,2.5]],\"extras\":{},"
                + "\"data\":\"AQID\",\"level\":\"HIGH\",\"priority\":7,\"child\":null}";
        // The outer JSON is the inner one with its extras filled in LinkedHashMap insertion order
        // (os, then the int array) and the inner object nested under child.
        String expected = child.replace("\"extras\":{}", "\"extras\":{\"os\":\"android\",\"ids\":[5,6]}")
                .replace("\"child\":null}", "\"child\":" + child + "}");
        assertEquals(expected, encode(builder, report));

        // With ignoreNullValues a null field is left out, name and all.
        builder.ignoreNullValues = true;
        // A top-level List becomes a JSON array, and with nulls ignored the only change is that
        // the ",\"child\":null" pair is gone.
        assertEquals("[" + child.replace(",\"child\":null", "") + "]",
                encode(builder, Arrays.asList(new Report())));
    }

    @Test
    public void unregisteredTypeAndNonStringMapKeyFail() {
        EncoderBuilder builder = new EncoderBuilder();
        EncodingException unknown = assertThrows(EncodingException.class,
                () -> encode(builder, new StringBuilder("x")));
        // The message names the type's fully qualified class name.
        assertEquals("Couldn't find encoder for type java.lang.StringBuilder", unknown.getMessage());

        Map<Object, Object> map = new LinkedHashMap<>();
        map.put(1, "one");
        // The key 1 is an Integer, so the map cannot become a JSON object.
        assertThrows(EncodingException.class, () -> encode(builder, map));
    }
}
