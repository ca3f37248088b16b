/*
 * A static-init step that builds the Qute context from four empty lists and an empty map. It
 * stores the context under proxykey57 and runs before the ArC container is set up in static init.
 */
package io.quarkus.deployment.steps;

import io.quarkus.qute.runtime.QuteRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;

public class QuteProcessor$initialize_1758638655 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("QuteProcessor.initialize");
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] o) {
        o[0] = new QuteRecorder();
        QuteRecorder quteRecorder = (QuteRecorder) o[0];
        startupContext.putValue("proxykey57", quteRecorder.createContext(new ArrayList(), new ArrayList(), new ArrayList(), new HashMap(), new ArrayList()));
    }
}
