/*
 * Stores the execution context handler from a new VertxCoreRecorder in the StartupContext as
 * proxykey17, which ThreadPoolSetup.createExecutor reads as a ContextHandler, so this task must
 * run before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxContextHandlers_784870001 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] o) {
        o[0] = new VertxCoreRecorder();
        VertxCoreRecorder vertxCoreRecorder = (VertxCoreRecorder) o[0];
        startupContext.putValue("proxykey17", vertxCoreRecorder.executionContextHandler());
    }
}
