/*
 * Lets an enum be written as its integer code instead of its name.
 */
package json;

public interface IntCoded {
    int getCode();
}
