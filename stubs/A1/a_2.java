// Stand-in for the consent SDK: told that a consent update failed.
package A1;

public interface a_2 {
    void b(d error);
}
