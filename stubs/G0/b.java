// Stand-in for the ads SDK: the listener told when initialisation is complete.
package G0;

public interface b {
    void a();
}
