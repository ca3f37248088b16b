package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory;
import io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory_Bean;
import io.smallrye.health.AsyncHealthCheckFactory;
import io.smallrye.health.SmallRyeHealthReporter;
import io.smallrye.health.SmallRyeHealthReporter_Bean;
import io.smallrye.health.api.HealthRegistry;
import io.smallrye.health.api.Wellness;
import io.smallrye.health.registry.AbstractHealthRegistry;
import io.smallrye.health.registry.LivenessHealthRegistry;
import io.smallrye.health.registry.ReadinessHealthRegistry;
import io.smallrye.health.registry.StartupHealthRegistry;
import io.smallrye.health.registry.WellnessHealthRegistry;
import io.vertx.core.Vertx;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Singleton;

import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;
import org.eclipse.microprofile.health.Startup;

/** The beans that ArC's build would generate for this application; ArC finds this class as a service. */
public class Default_ComponentsProvider implements ComponentsProvider {
    @Override
    public Components getComponents() {
        List<InjectableBean<?>> beans = new ArrayList<>();
        beans.add(new GeneratedBean<>(SmallRyeHealthReporter.class.getName(), ApplicationScoped.class,
                SmallRyeHealthReporter_Bean::create, null, SmallRyeHealthReporter.class));
        beans.add(new GeneratedBean<>(QuarkusAsyncHealthCheckFactory.class.getName(), ApplicationScoped.class,
                QuarkusAsyncHealthCheckFactory_Bean::create, null, QuarkusAsyncHealthCheckFactory.class,
                AsyncHealthCheckFactory.class));
        beans.add(registry(LivenessHealthRegistry::new, Liveness.Literal.INSTANCE, LivenessHealthRegistry.class));
        beans.add(registry(ReadinessHealthRegistry::new, Readiness.Literal.INSTANCE, ReadinessHealthRegistry.class));
        beans.add(registry(WellnessHealthRegistry::new, Wellness.Literal.INSTANCE, WellnessHealthRegistry.class));
        beans.add(registry(StartupHealthRegistry::new, Startup.Literal.INSTANCE, StartupHealthRegistry.class));
        // synthetic beans: their instances come from the suppliers that SyntheticBeansProcessor hands to ArcRecorder
        beans.add(synthetic("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", Singleton.class, null,
                Vertx.class));
        return new Components(beans, List.of(), List.of(), Map.of());
    }

    private static GeneratedBean<AbstractHealthRegistry> registry(Supplier<AbstractHealthRegistry> constructor,
            Annotation qualifier, Class<?> type) {
        return new GeneratedBean<>(type.getName(), ApplicationScoped.class, () -> {
            AbstractHealthRegistry registry = constructor.get();
            registry.setAsyncHealthCheckFactory(Arc.container().instance(AsyncHealthCheckFactory.class).get());
            return registry;
        }, qualifier, type, AbstractHealthRegistry.class, HealthRegistry.class);
    }

    private static GeneratedBean<Object> synthetic(String key, Class<? extends Annotation> scope, Annotation qualifier,
            Class<?>... types) {
        return new GeneratedBean<>(key, scope, () -> ArcRecorder.supplierMap.get(key).get(), qualifier, types);
    }
}
