/*
 * Runs one startup task: it builds an HttpSecurityRecorder from the two HTTP configuration roots
 * held in Config. It then stores the value returned by setupBasicAuth in the StartupContext under
 * a fixed key, where later tasks can fetch it. The runtime configuration is wrapped in a
 * RuntimeValue before it reaches the recorder, while the build-time one is passed as is.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$initBasicAuth_935851454 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        deploy_0(startupContext, new Object[4]);
    }

    public void deploy_0(StartupContext startupContext, Object[] o) {
        // Config.readConfig must have run before this task, because these static fields stay null
        // until it fills them.
        o[2] = Config.HttpBuildTimeConfig;
        o[3] = Config.HttpConfiguration;
        HttpBuildTimeConfig httpBuildTimeConfig = (HttpBuildTimeConfig) o[2];
        RuntimeValue httpConfiguration = new RuntimeValue((HttpConfiguration) o[3]);
        o[0] = new HttpSecurityRecorder(httpConfiguration, httpBuildTimeConfig);
        HttpSecurityRecorder httpSecurityRecorder = (HttpSecurityRecorder) o[0];
        startupContext.putValue("proxykey29", httpSecurityRecorder.setupBasicAuth(httpBuildTimeConfig));
    }
}
