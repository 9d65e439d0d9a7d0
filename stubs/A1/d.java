// Stand-in for the consent SDK: a consent error, its code in b and its text in c.
package A1;

public final class d {
    public final int b;
    public final Object c;

    public d(int b, String c) {
        this.b = b;
        this.c = c;
    }
}
