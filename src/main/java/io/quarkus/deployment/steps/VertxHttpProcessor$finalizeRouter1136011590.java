/*
 * Completes HTTP routing during startup. It creates a graceful-shutdown handler and mounts the
 * router stored as proxykey76 onto the router stored as proxykey46 under "/q/". It then collects
 * the CORS filter into a one-element list and passes all of this, together with config and context
 * values, to VertxHttpRecorder.finalizeRouter. Every proxykey it reads must already be in the
 * StartupContext, so it runs after the router, CORS, Vert.x and executor tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(startupContext, new Object[11]);
    }

    public void deploy_0(StartupContext startupContext, Object[] o) {
        o[9] = Config.HttpBuildTimeConfig;
        o[10] = Config.HttpConfiguration;
        HttpBuildTimeConfig httpBuildTimeConfig = (HttpBuildTimeConfig) o[9];
        HttpConfiguration httpConfiguration = (HttpConfiguration) o[10];
        // The recorder takes the runtime config wrapped in a RuntimeValue, while the build-time
        // config goes in as is.
        RuntimeValue httpConfiguration2 = new RuntimeValue(httpConfiguration);
        o[0] = new VertxHttpRecorder(httpBuildTimeConfig, httpConfiguration2);
        VertxHttpRecorder vertxHttpRecorder = (VertxHttpRecorder) o[0];
        // The handler is stored here and read back below as proxykey78, so the same handler
        // reaches finalizeRouter as its GracefulShutdownFilter argument.
        startupContext.putValue("proxykey78", vertxHttpRecorder.createGracefulShutdownHandler());
        Object proxykey46 = startupContext.getValue("proxykey46");
        Object proxykey76 = startupContext.getValue("proxykey76");
        // proxykey46 and proxykey76 come from preinitializeRouter and initializeRouter, and both
        // of those tasks call VertxHttpRecorder.initializeRouter.
        vertxHttpRecorder.mountFrameworkRouter((RuntimeValue) proxykey46, (RuntimeValue) proxykey76, "/q/");
        // The capacity of 1 matches the single filter added: the CORS handler from proxykey21,
        // given priority 300.
        o[4] = new ArrayList(1);
        o[2] = new Filters.SimpleFilter();
        Filters.SimpleFilter simpleFilter = (Filters.SimpleFilter) o[2];
        Object proxykey21 = startupContext.getValue("proxykey21");
        simpleFilter.setHandler((Handler) proxykey21);
        simpleFilter.setPriority(300);
        o[3] = (Filters.SimpleFilter) o[2];
        List list = (List) o[4];
        Filters.SimpleFilter simpleFilter2 = (Filters.SimpleFilter) o[3];
        list.add(simpleFilter2);
        o[5] = list;
        o[6] = Config.LiveReloadConfig;
        // This empty Optional goes to finalizeRouter as its sixth argument.
        o[7] = Optional.empty();
        o[8] = Config.ShutdownConfig;
        Object proxykey66 = startupContext.getValue("proxykey66");
        Object proxykey73 = startupContext.getValue("proxykey73");
        List list2 = (List) o[5];
        Object proxykey37 = startupContext.getValue("proxykey37");
        LiveReloadConfig liveReloadConfig = (LiveReloadConfig) o[6];
        Optional optional = (Optional) o[7];
        Object proxykey47 = startupContext.getValue("proxykey47");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object proxykey78 = startupContext.getValue("proxykey78");
        ShutdownConfig shutdownConfig = (ShutdownConfig) o[8];
        Object proxykey33 = startupContext.getValue("proxykey33");
        // proxykey46 is the same router value that was read before mountFrameworkRouter.
        // proxykey33 is the executor from ThreadPoolSetup.createExecutor, passed here as a plain
        // Executor.
        vertxHttpRecorder.finalizeRouter((BeanContainer) proxykey66, (Consumer) proxykey73, list2, (Supplier) proxykey37, liveReloadConfig, optional, (RuntimeValue) proxykey46, (RuntimeValue) proxykey47, "/", launchMode, false, null, (GracefulShutdownFilter) proxykey78, shutdownConfig, (Executor) proxykey33);
    }
}
