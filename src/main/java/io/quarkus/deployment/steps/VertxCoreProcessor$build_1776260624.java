/*
 * Configures Vert.x from VertxConfiguration, the NORMAL launch mode, the shutdown context, an
 * empty list and the executor stored as proxykey33, and stores the result as proxykey37, which
 * other tasks cast to Supplier. It then stores the recorder's mainSupplier and bossSupplier
 * results as proxykey40 and proxykey41, which the runtime synthetic bean map registers under its
 * two EventLoopGroup keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build_1776260624 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext, new Object[5]);
    }

    public void deploy_0(StartupContext startupContext, Object[] o) {
        o[0] = new VertxCoreRecorder();
        o[2] = Config.VertxConfiguration;
        o[3] = new ArrayList();
        o[4] = (List) o[3];
        VertxCoreRecorder vertxCoreRecorder = (VertxCoreRecorder) o[0];
        VertxConfiguration vertxConfiguration = (VertxConfiguration) o[2];
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object value = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        List list = (List) o[4];
        Object proxykey33 = startupContext.getValue("proxykey33");
        // ThreadPoolSetup.createExecutor must have stored proxykey33 first. The list passed here
        // is new and empty.
        startupContext.putValue("proxykey37", vertxCoreRecorder.configureVertx(vertxConfiguration, launchMode, (ShutdownContext) value, list, (ExecutorService) proxykey33));
        startupContext.putValue("proxykey40", vertxCoreRecorder.mainSupplier());
        startupContext.putValue("proxykey41", vertxCoreRecorder.bossSupplier());
    }
}
