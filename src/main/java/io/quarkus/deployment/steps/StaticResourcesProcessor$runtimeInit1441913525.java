/*
 * A runtime step that starts static-resource handling for the fixed paths "/" and "/index.html"
 * and stores the recorder's result under proxykey73.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.HashSet;
import java.util.Set;

public class StaticResourcesProcessor$runtimeInit1441913525 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext startupContext, Object[] o) {
        o[0] = new StaticResourcesRecorder();
        // In doStart this step runs after initializeRouter and before finalizeRouter; moving it
        // changes which steps can read proxykey73.
        o[2] = new HashSet();
        Set set = (Set) o[2];
        set.add("/index.html");
        set.add("/");
        StaticResourcesRecorder staticResourcesRecorder = (StaticResourcesRecorder) o[0];
        startupContext.putValue("proxykey73", staticResourcesRecorder.start(set));
    }
}
