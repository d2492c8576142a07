/*
 * The constructor takes a runner config and creates a JobRunner instance.
 */
package app.tasks;

import runner.RunnerConfig;

public class JobStarter {
    public JobStarter(RunnerConfig config) {
        new JobRunner();
    }
}
