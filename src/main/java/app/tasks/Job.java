/*
 * Holds a job's error; volatile so other threads see the stored value.
 */
package app.tasks;

public class Job {
    public volatile Throwable error;
}
