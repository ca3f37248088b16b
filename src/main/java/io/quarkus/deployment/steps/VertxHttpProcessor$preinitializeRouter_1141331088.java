/*
 * Creates a router from the Vert.x supplier stored as proxykey37 and stores it as proxykey46, then
 * wraps it with createMutinyRouter and stores that as proxykey47.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter_1141331088 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(startupContext, new Object[4]);
    }

    public void deploy_0(StartupContext startupContext, Object[] o) {
        o[2] = Config.HttpBuildTimeConfig;
        o[3] = Config.HttpConfiguration;
        HttpBuildTimeConfig httpBuildTimeConfig = (HttpBuildTimeConfig) o[2];
        HttpConfiguration httpConfiguration = (HttpConfiguration) o[3];
        RuntimeValue httpConfiguration2 = new RuntimeValue(httpConfiguration);
        o[0] = new VertxHttpRecorder(httpBuildTimeConfig, httpConfiguration2);
        Object proxykey37 = startupContext.getValue("proxykey37");
        VertxHttpRecorder vertxHttpRecorder = (VertxHttpRecorder) o[0];
        // VertxCoreProcessor.build must have stored proxykey37 first.
        RuntimeValue runtimeValue = vertxHttpRecorder.initializeRouter((Supplier) proxykey37);
        // Both stored values are read by later tasks. The runtime synthetic bean setup turns them
        // into suppliers, and finalizeRouter mounts proxykey76 onto proxykey46 and also receives
        // proxykey47.
        startupContext.putValue("proxykey46", runtimeValue);
        Object proxykey46 = startupContext.getValue("proxykey46");
        RuntimeValue mutinyRouter = vertxHttpRecorder.createMutinyRouter((RuntimeValue) proxykey46);
        startupContext.putValue("proxykey47", mutinyRouter);
    }
}
