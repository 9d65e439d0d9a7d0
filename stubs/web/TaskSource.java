// Stand-in for an ads SDK task queue: only the members the app's code calls.
package web;

import config.AdConfig;

import results.ResultSource;

public class TaskSource {
    public AdConfig holder;
    public ResultSource pending;

    public void enqueue(AdConfig holder, ResultSource pending) {
        this.holder = holder;
        this.pending = pending;
    }
}
