/*
 * Builds, during startup, the map that ArcRecorder.initRuntimeSupplierBeans receives, pairing
 * string keys with objects that other startup tasks left in the shared StartupContext. deploy
 * records the step name on the context and hands deploy_0 a four-slot Object array, which deploy_0
 * uses as scratch storage for the recorder and the map. Every value is fetched by key, so this
 * task expects the tasks that store proxykey37, proxykey40, proxykey41, proxykey46 and proxykey47
 * to have run already.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(startupContext, new Object[4]);
    }

    public void deploy_0(StartupContext startupContext, Object[] o) {
        o[0] = new ArcRecorder();
        Object proxykey46 = startupContext.getValue("proxykey46");
        ArcRecorder arcRecorder = (ArcRecorder) o[0];
        // Wraps the two router values, proxykey46 and proxykey47, as suppliers and stores them as
        // proxykey59 and proxykey60. The map below reads both back, so these puts must come before
        // those reads.
        startupContext.putValue("proxykey59", arcRecorder.createSupplier((RuntimeValue) proxykey46));
        startupContext.putValue("proxykey60", arcRecorder.createSupplier((RuntimeValue) startupContext.getValue("proxykey47")));
        o[2] = new HashMap();
        HashMap hashMap = (HashMap) o[2];
        Object proxykey41 = startupContext.getValue("proxykey41");
        hashMap.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", proxykey41);
        Object proxykey37 = startupContext.getValue("proxykey37");
        hashMap.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", proxykey37);
        Object proxykey60 = startupContext.getValue("proxykey60");
        hashMap.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", proxykey60);
        Object proxykey39 = startupContext.getValue("proxykey39");
        hashMap.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", proxykey39);
        Object proxykey59 = startupContext.getValue("proxykey59");
        hashMap.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", proxykey59);
        Object proxykey29 = startupContext.getValue("proxykey29");
        hashMap.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", proxykey29);
        Object value = startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        hashMap.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", value);
        Object proxykey40 = startupContext.getValue("proxykey40");
        hashMap.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", proxykey40);
        o[3] = hashMap;
        // No two of the eight map keys are equal, so all eight entries reach the recorder.
        arcRecorder.initRuntimeSupplierBeans((Map) o[3]);
    }
}
