/*
 * Builds the map that ArcRecorder.initStaticSupplierBeans receives, pairing two string keys with
 * the values stored in the StartupContext as proxykey57 and proxykey52, which must already be
 * there when this task runs. deploy first records the step name on the context, and deploy_0 then
 * does the work in a four-slot scratch array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(startupContext, new Object[4]);
    }

    public void deploy_0(StartupContext startupContext, Object[] o) {
        o[0] = new ArcRecorder();
        o[2] = new HashMap();
        HashMap hashMap = (HashMap) o[2];
        Object proxykey57 = startupContext.getValue("proxykey57");
        hashMap.put("io_quarkus_qute_runtime_QuteRecorder$QuteContext_97d170e1550eee4afc0af065b78cda302a97674c", proxykey57);
        Object proxykey52 = startupContext.getValue("proxykey52");
        hashMap.put("io_quarkus_qute_runtime_MessageBundleRecorder$BundleContext_97d170e1550eee4afc0af065b78cda302a97674c", proxykey52);
        o[3] = hashMap;
        ((ArcRecorder) o[0]).initStaticSupplierBeans((Map) o[3]);
    }
}
