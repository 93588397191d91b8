// Stand-in for an internal of the Firebase Analytics measurement library that AdsUtils names (no Play services here).
package l7;

/** A native callback. */
public abstract class NativeFunction extends ScriptFunction {
}
