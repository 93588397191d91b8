// Stand-in for the consent SDK's (UMP) form builder: the form data and the component factory.
package app.ads.core;

public final class c4_2 {
    public Object factory;
    public k7.FormData t;
}
