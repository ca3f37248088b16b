/*
 * Builds the CORS handler from the runtime HttpConfiguration and stores it in the StartupContext
 * as proxykey21.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors_1355075351 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext startupContext, Object[] o) {
        o[2] = Config.HttpConfiguration;
        HttpConfiguration httpConfiguration = (HttpConfiguration) o[2];
        o[0] = new CORSRecorder(httpConfiguration);
        CORSRecorder corsRecorder = (CORSRecorder) o[0];
        // finalizeRouter reads proxykey21 and wraps it in a SimpleFilter with priority 300, so
        // this task must run before that one.
        startupContext.putValue("proxykey21", corsRecorder.corsHandler());
    }
}
