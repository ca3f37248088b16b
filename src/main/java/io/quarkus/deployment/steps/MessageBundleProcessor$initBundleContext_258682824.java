/*
 * A static-init step that builds the message-bundle context from two empty maps. It stores the
 * context under proxykey52, where later steps or bean suppliers read it by that exact key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.qute.runtime.MessageBundleRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class MessageBundleProcessor$initBundleContext_258682824 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MessageBundleProcessor.initBundleContext");
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] o) {
        o[0] = new MessageBundleRecorder();
        MessageBundleRecorder messageBundleRecorder = (MessageBundleRecorder) o[0];
        startupContext.putValue("proxykey52", messageBundleRecorder.createContext(new HashMap(), new HashMap()));
    }
}
