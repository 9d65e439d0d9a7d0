// Stand-in for the consent SDK: told that a consent update succeeded.
package A1;

public interface b {
    void a();
}
