// Stand-in for the ads SDK: a switch the SDK reads before its flags; off here.
package Z0;

public final class r_2 {
    public static final r_2 d = new r_2();

    public Object j() {
        return Boolean.FALSE;
    }
}
