// Stand-in for the Play services feature (a name and a version) that service clients compare.
package u6;

public final class d_2 {
    public final String a;
    public final long b;

    public d_2(String name, long version) {
        this.a = name;
        this.b = version;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof d_2 && a.equals(((d_2) o).a) && b == ((d_2) o).b;
    }

    @Override
    public final int hashCode() {
        return a.hashCode() * 31 + (int) b;
    }
}
