/*
 * Calls VertxHttpRecorder.startServer with the Vert.x supplier stored as proxykey37, the shutdown
 * context, the NORMAL launch mode, three boolean flags, the supplier stored as proxykey23 and an
 * empty list.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(startupContext, new Object[6]);
    }

    public void deploy_0(StartupContext startupContext, Object[] o) {
        // The whole body sits in a try block so that any Throwable, checked ones included, leaves
        // deploy_0 through rethrow$ without deploy_0 having to declare it.
        try {
            o[4] = Config.HttpBuildTimeConfig;
            o[5] = Config.HttpConfiguration;
            HttpBuildTimeConfig httpBuildTimeConfig = (HttpBuildTimeConfig) o[4];
            HttpConfiguration httpConfiguration = (HttpConfiguration) o[5];
            RuntimeValue httpConfiguration2 = new RuntimeValue(httpConfiguration);
            o[0] = new VertxHttpRecorder(httpBuildTimeConfig, httpConfiguration2);
            o[2] = new ArrayList();
            o[3] = (List) o[2];
            Object proxykey37 = startupContext.getValue("proxykey37");
            Object value = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
            Object proxykey23 = startupContext.getValue("proxykey23");
            List list = (List) o[3];
            VertxHttpRecorder vertxHttpRecorder = (VertxHttpRecorder) o[0];
            vertxHttpRecorder.startServer((Supplier) proxykey37, (ShutdownContext) value, launchMode, false, true, (Supplier) proxykey23, list, false);
        } catch (Throwable undeclared$) {
            // rethrow$ never returns. The throw keyword only satisfies the compiler, and the
            // original Throwable, not a wrapper, is what propagates.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the Throwable
        // is thrown unchanged. At the call site T is inferred as RuntimeException, so no throws
        // clause is needed.
        throw (T) thrown;
    }
}
