// Stand-in for the Mobile Ads SDK's cache service features (a: the one required, b: all it offers).
package x5;

public final class v_2 {
    public static final u6.d_2 a = new u6.d_2("cache", 1L);
    public static final u6.d_2[] b = {a};
}
