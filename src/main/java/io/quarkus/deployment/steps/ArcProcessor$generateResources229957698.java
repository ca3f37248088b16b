/*
 * A runtime step that obtains the ArC container and initialises the bean container with an empty
 * list. It stores the result under proxykey66 for later readers of that key. The ShutdownContext
 * must already be in the StartupContext under its class name.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class ArcProcessor$generateResources229957698 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext startupContext, Object[] o) {
        try {
            o[0] = new ArcRecorder();
            ArcRecorder arcRecorder = (ArcRecorder) o[0];
            Object value = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            ArcContainer container = arcRecorder.getContainer((ShutdownContext) value);
            o[2] = new ArrayList();
            startupContext.putValue("proxykey66", arcRecorder.initBeanContainer(container, (ArrayList) o[2]));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so this cast is unchecked and does nothing at runtime, and the original
        // throwable, checked or not, propagates unchanged; the throw at the call site only lets
        // the compiler see that the branch ends.
        throw (T) thrown;
    }
}
