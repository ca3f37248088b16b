/*
 * Builds a SmallRyeHealthReporter by hand, filling each field from the ArC container or from
 * MicroProfile Config and calling initChecks only after all of them are set. For both blocking and
 * async checks, the check fields receive Instance selections for liveness, readiness, wellness,
 * startup and any, and these are resolved when iterated. The four registries and the async check
 * factory, by contrast, are resolved at once with get(). Three settings come from config with
 * defaults: context propagation off, UP when there are no checks, and a 60-second timeout.
 */
package io.smallrye.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.smallrye.health.api.AsyncHealthCheck;
import io.smallrye.health.api.Wellness;
import io.smallrye.health.registry.LivenessHealthRegistry;
import io.smallrye.health.registry.ReadinessHealthRegistry;
import io.smallrye.health.registry.StartupHealthRegistry;
import io.smallrye.health.registry.WellnessHealthRegistry;

import javax.enterprise.inject.Any;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;
import org.eclipse.microprofile.health.Startup;

/** Makes the SmallRyeHealthReporter bean as ArC's generated bean does: its injections, then its @PostConstruct. */
public class SmallRyeHealthReporter_Bean {
    public static SmallRyeHealthReporter create() {
        ArcContainer container = Arc.container();
        Config config = ConfigProvider.getConfig();
        SmallRyeHealthReporter reporter = new SmallRyeHealthReporter();
        reporter.contextPropagated = config.getOptionalValue("io.smallrye.health.context.propagation", Boolean.class)
                .orElse(false);
        reporter.livenessChecks = container.select(HealthCheck.class, Liveness.Literal.INSTANCE);
        reporter.readinessChecks = container.select(HealthCheck.class, Readiness.Literal.INSTANCE);
        reporter.wellnessChecks = container.select(HealthCheck.class, Wellness.Literal.INSTANCE);
        reporter.startupChecks = container.select(HealthCheck.class, Startup.Literal.INSTANCE);
        // Every bean carries @Any, so this selection holds every HealthCheck, including those
        // already in the four kinds above.
        reporter.allHealthChecks = container.select(HealthCheck.class, Any.Literal.INSTANCE);
        reporter.asyncLivenessChecks = container.select(AsyncHealthCheck.class, Liveness.Literal.INSTANCE);
        reporter.asyncReadinessChecks = container.select(AsyncHealthCheck.class, Readiness.Literal.INSTANCE);
        reporter.asyncWellnessChecks = container.select(AsyncHealthCheck.class, Wellness.Literal.INSTANCE);
        reporter.asyncStartupChecks = container.select(AsyncHealthCheck.class, Startup.Literal.INSTANCE);
        reporter.allAsyncHealthChecks = container.select(AsyncHealthCheck.class, Any.Literal.INSTANCE);
        reporter.beanManager = container.beanManager();
        // Calling get() here resolves the registry now, so a missing or ambiguous registry bean
        // makes create() fail instead of a later health call.
        reporter.livenessHealthRegistry = container.select(LivenessHealthRegistry.class, Liveness.Literal.INSTANCE).get();
        reporter.readinessHealthRegistry = container.select(ReadinessHealthRegistry.class, Readiness.Literal.INSTANCE).get();
        reporter.wellnessHealthRegistry = container.select(WellnessHealthRegistry.class, Wellness.Literal.INSTANCE).get();
        reporter.startupHealthRegistry = container.select(StartupHealthRegistry.class, Startup.Literal.INSTANCE).get();
        // With no checks registered, every endpoint reports this outcome, which HealthTest relies
        // on when it expects UP with code 200.
        reporter.emptyChecksOutcome = config.getOptionalValue("io.smallrye.health.emptyChecksOutcome", String.class)
                .orElse("UP");
        reporter.timeoutSeconds = config.getOptionalValue("io.smallrye.health.timeout.seconds", Integer.class).orElse(60);
        reporter.asyncHealthCheckFactory = container.instance(AsyncHealthCheckFactory.class).get();
        // Kept after every assignment so that initChecks runs on a reporter whose fields are all
        // filled.
        reporter.initChecks();
        return reporter;
    }
}
