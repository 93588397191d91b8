// Stand-in for the Firebase encoders API's encoder configuration: registers an object encoder.
package config;

import encoders.ObjectEncoder;

public interface Configurator<T> {
    <U> Configurator<T> registerEncoder(Class<U> cls, ObjectEncoder<? super U> encoder);
}
