/*
 * A static-init step that passes BlockingOperationRecorder.control a one-element list holding the
 * value stored under proxykey19.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP_583264779 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext startupContext, Object[] o) {
        o[0] = new BlockingOperationRecorder();
        o[2] = new ArrayList(1);
        List list = (List) o[2];
        // getValue returns what an earlier step stored under this key, so this step must follow
        // that step; ApplicationImpl places it second in static init.
        list.add(startupContext.getValue("proxykey19"));
        ((BlockingOperationRecorder) o[0]).control(list);
    }
}
