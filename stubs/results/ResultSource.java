// Stand-in for the Play services TaskCompletionSource: only the members the app's code calls.
package results;

public class ResultSource {
    public Object result;

    public void complete(Object result) {
        this.result = result;
    }
}
