// Stand-in for the one-value callback that DispatchTask kind 3 delivers its payload to: only the
// members the app's code calls.
package callbacks;

public interface ValueReceiver {
    void receive(Object value);
}
