// Stand-in for the Play services TaskCompletionSource: only the members the app's code calls.
package results;

public class ResultSource {
    /** No task waits on a result in the stand-in. */
    public void complete(Object result) {
    }
}
