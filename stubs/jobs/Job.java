// Stand-in for the coroutines library's Job: only a type the app's code stores.
package jobs;

public class Job {
}
