// Stand-in for WorkManager's WorkSpec: only the members the app's code calls.
package model;

public class WorkItem {
    public String id;
    public boolean constrained;

    public boolean hasConstraints() {
        return constrained;
    }
}
