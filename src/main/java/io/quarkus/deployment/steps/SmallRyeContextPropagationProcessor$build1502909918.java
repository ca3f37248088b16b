/*
 * A runtime step that turns the executor stored under proxykey33 into a managed executor and
 * stores that under proxykey39.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1502909918 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] o) {
        o[0] = new SmallRyeContextPropagationRecorder();
        SmallRyeContextPropagationRecorder recorder = (SmallRyeContextPropagationRecorder) o[0];
        Object proxykey33 = startupContext.getValue("proxykey33");
        // The stored value is cast to ExecutorService, so a value of another type throws
        // ClassCastException here; in doStart this step follows ThreadPoolSetup's createExecutor
        // step.
        startupContext.putValue("proxykey39", recorder.initializeManagedExecutor((ExecutorService) proxykey33));
    }
}
