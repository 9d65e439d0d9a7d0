// Stand-in for an ads SDK holder of one reference: only the members the app's code calls.
package web;

import java.util.concurrent.atomic.AtomicReference;

public class ReferenceHolder {
    public final AtomicReference reference = new AtomicReference();
}
