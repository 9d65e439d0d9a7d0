// Stand-in for a library callback that receives one value: only the members the app's code calls.
package callbacks;

public interface ValueReceiver {
    void receive(Object value);
}
