/*
 * A static-init step that registers ResponseProvider as the health-check response provider class.
 * It puts nothing into the StartupContext, so no later step reads a value from it by key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthRecorder;
import io.smallrye.health.ResponseProvider;

public class SmallRyeHealthProcessor$build413614015 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeHealthProcessor.build");
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] o) {
        o[0] = new SmallRyeHealthRecorder();
        ((SmallRyeHealthRecorder) o[0]).registerHealthCheckResponseProvider(ResponseProvider.class);
    }
}
