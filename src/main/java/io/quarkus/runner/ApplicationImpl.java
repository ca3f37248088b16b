/*
 * Starts the application in two phases that share one StartupContext held in a static field.
 * Loading the class runs the static-init steps. doStart stores the command-line arguments, reads
 * the configuration and runs the runtime steps, and doStop closes the context. Each step reads
 * values that earlier steps put into the context by key and adds its own, so the order of both
 * lists is required. A failing step closes the context and is rethrown wrapped in a
 * RuntimeException.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;

/**
 * The class that starts it all: Quarkus.run loads it by this name. Static init runs the static-init steps;
 * doStart reads the configuration and runs the runtime steps in the order that their values need.
 */
public class ApplicationImpl extends Application {
    static StartupContext STARTUP_CONTEXT;

    static {
        // java.util.logging reads this property when its LogManager is first initialised, so it is
        // set before any step runs; set later, it would have no effect.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        Timing.staticInitStarted(false);
        StartupContext startupContext = new StartupContext();
        STARTUP_CONTEXT = startupContext;
        try {
            run(startupContext,
                    new VertxCoreProcessor$ioThreadDetector_1463825589(),
                    new BlockingOperationControlBuildStep$blockingOP_583264779(),
                    new QuteProcessor$initialize_1758638655(),
                    new MessageBundleProcessor$initBundleContext_258682824(),
                    new SyntheticBeansProcessor$initStatic1190120725(),
                    new SmallRyeHealthProcessor$build413614015(),
                    new ArcProcessor$generateResources229957698());
        } catch (Throwable t) {
            startupContext.close();
            // Thrown out of a static initializer, this RuntimeException reaches callers as an
            // ExceptionInInitializerError, and the class cannot be used after that.
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        Timing.mainStarted();
        StartupContext startupContext = STARTUP_CONTEXT;
        startupContext.setCommandLineArguments(args);
        try {
            // Configuration must be read before the first runtime step, since several steps take
            // their settings from Config fields.
            Config.readConfig();
            run(startupContext,
                    new LoggingResourceProcessor$setupLoggingRuntimeInit1554649405(),
                    new VertxCoreProcessor$createVertxContextHandlers_784870001(),
                    new VertxCoreProcessor$createVertxThreadFactory_1726315113(),
                    new ThreadPoolSetup$createExecutor_2117483448(),
                    new VertxCoreProcessor$build_1776260624(),
                    new VertxCoreProcessor$eventLoopCount_24505389(),
                    new VertxHttpProcessor$preinitializeRouter_1141331088(),
                    new HttpSecurityProcessor$initBasicAuth_935851454(),
                    new SmallRyeContextPropagationProcessor$build1502909918(),
                    new SyntheticBeansProcessor$initRuntime_975230615(),
                    new VertxHttpProcessor$cors_1355075351(),
                    new VertxHttpProcessor$initializeRouter1092737031(),
                    new StaticResourcesProcessor$runtimeInit1441913525(),
                    new VertxHttpProcessor$finalizeRouter1136011590(),
                    new ShutdownListenerBuildStep$setupShutdown625872565(),
                    new VertxHttpProcessor$openSocket1866188241());
            Timing.printStartupTime(getName(), "1.0.0", "2.7.6.Final",
                    "cdi, qute, smallrye-context-propagation, smallrye-health, vertx", ProfileManager.getActiveProfile(),
                    false, false);
        } catch (Throwable t) {
            startupContext.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    /**
     * Steps run one at a time in argument order; the first one that throws stops the rest.
     */
    private static void run(StartupContext startupContext, StartupTask... steps) throws Throwable {
        for (StartupTask step : steps) {
            step.deploy(startupContext);
        }
    }

    @Override
    protected void doStop() {
        // Closes the one context that both startup phases filled.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "quarkus-steps-service";
    }
}
