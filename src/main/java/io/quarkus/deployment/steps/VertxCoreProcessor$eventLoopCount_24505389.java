/*
 * A runtime step that computes the number of event-loop threads from the Vert.x configuration and
 * stores the result under proxykey23.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$eventLoopCount_24505389 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext startupContext, Object[] o) {
        o[0] = new VertxCoreRecorder();
        // Config.VertxConfiguration is read here, so the step must run after Config.readConfig;
        // doStart runs it after VertxCoreProcessor's build step and before the router steps.
        o[2] = Config.VertxConfiguration;
        VertxCoreRecorder vertxCoreRecorder = (VertxCoreRecorder) o[0];
        VertxConfiguration vertxConfiguration = (VertxConfiguration) o[2];
        startupContext.putValue("proxykey23", vertxCoreRecorder.calculateEventLoopThreads(vertxConfiguration));
    }
}
