/*
 * A runtime step that builds a ShutdownRecorder from the shutdown configuration. It registers as
 * the recorder's listeners a one-element list holding the value stored under proxykey78.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.List;

public class ShutdownListenerBuildStep$setupShutdown625872565 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(startupContext, new Object[4]);
    }

    public void deploy_0(StartupContext startupContext, Object[] o) {
        // Config.ShutdownConfig is only filled after Config.readConfig; doStart runs this step
        // near the end, just before the socket is opened.
        o[2] = Config.ShutdownConfig;
        o[0] = new ShutdownRecorder((ShutdownConfig) o[2]);
        o[3] = new ArrayList(1);
        List list = (List) o[3];
        list.add(startupContext.getValue("proxykey78"));
        ((ShutdownRecorder) o[0]).setListeners(list);
    }
}
