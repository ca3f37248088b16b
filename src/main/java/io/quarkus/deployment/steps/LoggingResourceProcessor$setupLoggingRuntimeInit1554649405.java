/*
 * The first runtime step: it sets up logging from the console, log and log build-time
 * configuration roots, with the launch mode fixed to NORMAL.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.Optional;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1554649405 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(startupContext, new Object[5]);
    }

    public void deploy_0(StartupContext startupContext, Object[] o) {
        // These Config fields are filled by Config.readConfig, which ApplicationImpl.doStart calls
        // just before this step, so the step depends on running after that call.
        o[2] = Config.ConsoleRuntimeConfig;
        o[3] = Config.LogConfig;
        o[4] = Config.LogBuildTimeConfig;
        o[0] = new LoggingSetupRecorder(new RuntimeValue((ConsoleRuntimeConfig) o[2]));
        LoggingSetupRecorder loggingSetupRecorder = (LoggingSetupRecorder) o[0];
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        // Apart from the two configuration roots, every argument is a fixed value: false, null,
        // three new empty lists, and a RuntimeValue holding an empty Optional.
        loggingSetupRecorder.initializeLogging((LogConfig) o[3], (LogBuildTimeConfig) o[4], false, null, new ArrayList(),
                new ArrayList(), new ArrayList(), new RuntimeValue(Optional.empty()), launchMode);
    }
}
