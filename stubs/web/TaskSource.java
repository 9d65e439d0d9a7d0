// Stand-in for an ads SDK task queue: only the members the app's code calls.
package web;

import config.AdConfig;

import results.ResultSource;

public class TaskSource {
    /** Nothing runs queued tasks in the stand-in. */
    public void enqueue(AdConfig holder, ResultSource pending) {
    }
}
