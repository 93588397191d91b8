// Stand-in for the Firebase encoders API: where an object encoder writes named fields.
package encoders;

import app.descriptor.FieldDescriptor;

import java.io.IOException;

public interface ObjectEncoderContext {
    ObjectEncoderContext writeObjectField(FieldDescriptor descriptor, Object o) throws IOException;

    ObjectEncoderContext writeBooleanField(FieldDescriptor descriptor, boolean value) throws IOException;

    ObjectEncoderContext writeIntField(FieldDescriptor descriptor, int value) throws IOException;

    ObjectEncoderContext writeLongField(FieldDescriptor descriptor, long value) throws IOException;

    ObjectEncoderContext writeDoubleField(FieldDescriptor descriptor, double value) throws IOException;
}
