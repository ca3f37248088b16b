/*
 * Creates a router from the supplier stored as proxykey37, stores it as proxykey76, and adds six
 * health routes to it. Each route follows the same pattern: a new BasicRoute given a path, a
 * handler instance of its own and HandlerType BLOCKING, all passed to VertxHttpRecorder.addRoute
 * together with the router. The finalizeRouter task later mounts this router under "/q/" on the
 * router stored as proxykey46, so this task must store proxykey76 before that one runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(startupContext, new Object[28]);
    }

    public void deploy_0(StartupContext startupContext, Object[] o) {
        o[26] = Config.HttpBuildTimeConfig;
        o[27] = Config.HttpConfiguration;
        HttpBuildTimeConfig httpBuildTimeConfig = (HttpBuildTimeConfig) o[26];
        HttpConfiguration httpConfiguration = (HttpConfiguration) o[27];
        // As in the other tasks that use VertxHttpRecorder, the recorder is built from the same
        // two config objects, and only the runtime HttpConfiguration is wrapped in a RuntimeValue.
        RuntimeValue httpConfiguration2 = new RuntimeValue(httpConfiguration);
        o[0] = new VertxHttpRecorder(httpBuildTimeConfig, httpConfiguration2);
        Object proxykey37 = startupContext.getValue("proxykey37");
        VertxHttpRecorder vertxHttpRecorder = (VertxHttpRecorder) o[0];
        // This is the same call as in preinitializeRouter, but its result is stored as proxykey76
        // rather than proxykey46.
        RuntimeValue runtimeValue = vertxHttpRecorder.initializeRouter((Supplier) proxykey37);
        startupContext.putValue("proxykey76", runtimeValue);
        o[2] = new BasicRoute();
        BasicRoute basicRoute = (BasicRoute) o[2];
        // The path is set on the route before it goes to addRoute. This one is the bare /health
        // path, and the other five extend it.
        basicRoute.setPath("/health");
        o[3] = (BasicRoute) o[2];
        o[4] = new SmallRyeHealthHandler();
        o[5] = (SmallRyeHealthHandler) o[4];
        // The router is read back once from the context and reused for all six addRoute calls.
        Object proxykey76 = startupContext.getValue("proxykey76");
        BasicRoute basicRoute2 = (BasicRoute) o[3];
        SmallRyeHealthHandler smallRyeHealthHandler = (SmallRyeHealthHandler) o[5];
        // HandlerType.valueOf throws IllegalArgumentException if no constant has this name. The
        // same lookup is repeated for each route.
        HandlerType handlerType = HandlerType.valueOf("BLOCKING");
        vertxHttpRecorder.addRoute((RuntimeValue) proxykey76, basicRoute2, smallRyeHealthHandler, handlerType);
        // The remaining five routes repeat the first route's steps with the paths /health/live,
        // /health/ready, /health/group, /health/well and /health/started.
        o[6] = new BasicRoute();
        BasicRoute basicRoute3 = (BasicRoute) o[6];
        basicRoute3.setPath("/health/live");
        o[7] = (BasicRoute) o[6];
        o[8] = new SmallRyeLivenessHandler();
        o[9] = (SmallRyeLivenessHandler) o[8];
        BasicRoute basicRoute4 = (BasicRoute) o[7];
        SmallRyeLivenessHandler smallRyeLivenessHandler = (SmallRyeLivenessHandler) o[9];
        HandlerType handlerType2 = HandlerType.valueOf("BLOCKING");
        vertxHttpRecorder.addRoute((RuntimeValue) proxykey76, basicRoute4, smallRyeLivenessHandler, handlerType2);
        o[10] = new BasicRoute();
        BasicRoute basicRoute5 = (BasicRoute) o[10];
        basicRoute5.setPath("/health/ready");
        o[11] = (BasicRoute) o[10];
        o[12] = new SmallRyeReadinessHandler();
        o[13] = (SmallRyeReadinessHandler) o[12];
        BasicRoute basicRoute6 = (BasicRoute) o[11];
        SmallRyeReadinessHandler smallRyeReadinessHandler = (SmallRyeReadinessHandler) o[13];
        HandlerType handlerType3 = HandlerType.valueOf("BLOCKING");
        vertxHttpRecorder.addRoute((RuntimeValue) proxykey76, basicRoute6, smallRyeReadinessHandler, handlerType3);
        o[14] = new BasicRoute();
        BasicRoute basicRoute7 = (BasicRoute) o[14];
        basicRoute7.setPath("/health/group");
        o[15] = (BasicRoute) o[14];
        o[16] = new SmallRyeHealthGroupHandler();
        o[17] = (SmallRyeHealthGroupHandler) o[16];
        BasicRoute basicRoute8 = (BasicRoute) o[15];
        SmallRyeHealthGroupHandler smallRyeHealthGroupHandler = (SmallRyeHealthGroupHandler) o[17];
        HandlerType handlerType4 = HandlerType.valueOf("BLOCKING");
        vertxHttpRecorder.addRoute((RuntimeValue) proxykey76, basicRoute8, smallRyeHealthGroupHandler, handlerType4);
        o[18] = new BasicRoute();
        BasicRoute basicRoute9 = (BasicRoute) o[18];
        basicRoute9.setPath("/health/well");
        o[19] = (BasicRoute) o[18];
        o[20] = new SmallRyeWellnessHandler();
        o[21] = (SmallRyeWellnessHandler) o[20];
        BasicRoute basicRoute10 = (BasicRoute) o[19];
        SmallRyeWellnessHandler smallRyeWellnessHandler = (SmallRyeWellnessHandler) o[21];
        HandlerType handlerType5 = HandlerType.valueOf("BLOCKING");
        vertxHttpRecorder.addRoute((RuntimeValue) proxykey76, basicRoute10, smallRyeWellnessHandler, handlerType5);
        o[22] = new BasicRoute();
        BasicRoute basicRoute11 = (BasicRoute) o[22];
        basicRoute11.setPath("/health/started");
        o[23] = (BasicRoute) o[22];
        // The last route pairs /health/started with SmallRyeStartupHandler, which completes the
        // six routes on proxykey76.
        o[24] = new SmallRyeStartupHandler();
        o[25] = (SmallRyeStartupHandler) o[24];
        BasicRoute basicRoute12 = (BasicRoute) o[23];
        SmallRyeStartupHandler smallRyeStartupHandler = (SmallRyeStartupHandler) o[25];
        HandlerType handlerType6 = HandlerType.valueOf("BLOCKING");
        vertxHttpRecorder.addRoute((RuntimeValue) proxykey76, basicRoute12, smallRyeStartupHandler, handlerType6);
    }
}
