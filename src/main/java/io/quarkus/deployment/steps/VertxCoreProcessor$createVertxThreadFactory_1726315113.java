/*
 * A runtime step that creates the Vert.x thread factory for launch mode NORMAL and stores it under
 * proxykey30.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxThreadFactory_1726315113 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] o) {
        o[0] = new VertxCoreRecorder();
        VertxCoreRecorder vertxCoreRecorder = (VertxCoreRecorder) o[0];
        // The launch mode is fixed by name rather than read from configuration; valueOf throws
        // IllegalArgumentException for a name that is not a LaunchMode constant.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        startupContext.putValue("proxykey30", vertxCoreRecorder.createThreadFactory(launchMode));
    }
}
