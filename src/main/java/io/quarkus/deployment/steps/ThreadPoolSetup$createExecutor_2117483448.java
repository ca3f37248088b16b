/*
 * Sets up an executor through an ExecutorRecorder built from the thread pool config. setupRunTime
 * receives the shutdown context, the NORMAL launch mode, the ThreadFactory stored as proxykey30
 * and the ContextHandler stored as proxykey17, and its result is stored as proxykey33.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor_2117483448 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext startupContext, Object[] o) {
        o[2] = Config.ThreadPoolConfig;
        ThreadPoolConfig threadPoolConfig = (ThreadPoolConfig) o[2];
        o[0] = new ExecutorRecorder(threadPoolConfig);
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object proxykey30 = startupContext.getValue("proxykey30");
        Object proxykey17 = startupContext.getValue("proxykey17");
        ExecutorRecorder executorRecorder = (ExecutorRecorder) o[0];
        // proxykey17 comes from VertxCoreProcessor.createVertxContextHandlers, so that task must
        // run first. VertxCoreProcessor.build casts the stored result to ExecutorService, and
        // finalizeRouter casts it to Executor.
        startupContext.putValue("proxykey33", executorRecorder.setupRunTime((ShutdownContext) shutdownContext, launchMode, (ThreadFactory) proxykey30, (ContextHandler) proxykey17));
    }
}
