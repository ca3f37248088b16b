/*
 * Assembles every bean the ArC container starts with into one Components object. Beans backed by a
 * class come from static create methods or constructors. The four health registries go through
 * registry, which wires in the AsyncHealthCheckFactory bean when a registry is created. The
 * remaining beans go through synthetic, which fetches their instance by key from
 * ArcRecorder.supplierMap. No instance is made while the list is built; each one is created only
 * when the container asks its bean for it.
 */
package io.quarkus.arc.setup;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.qute.runtime.MessageBundleRecorder;
import io.quarkus.qute.runtime.QuteRecorder;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory;
import io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;
import io.smallrye.context.SmallRyeManagedExecutor;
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
import io.vertx.ext.web.Router;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.Dependent;
import javax.enterprise.util.AnnotationLiteral;
import javax.inject.Singleton;

import org.eclipse.microprofile.context.ManagedExecutor;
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
        // Listed under AsyncHealthCheckFactory as well as its own class, because that interface is
        // the type registry looks up to wire each health registry.
        beans.add(new GeneratedBean<>(QuarkusAsyncHealthCheckFactory.class.getName(), ApplicationScoped.class,
                QuarkusAsyncHealthCheckFactory_Bean::create, null, QuarkusAsyncHealthCheckFactory.class,
                AsyncHealthCheckFactory.class));
        // The four registries share the types AbstractHealthRegistry and HealthRegistry and carry
        // no default qualifier, so a HealthRegistry injection point has to name Liveness,
        // Readiness, Wellness or Startup to get one.
        beans.add(registry(LivenessHealthRegistry::new, Liveness.Literal.INSTANCE, LivenessHealthRegistry.class));
        beans.add(registry(ReadinessHealthRegistry::new, Readiness.Literal.INSTANCE, ReadinessHealthRegistry.class));
        beans.add(registry(WellnessHealthRegistry::new, Wellness.Literal.INSTANCE, WellnessHealthRegistry.class));
        beans.add(registry(StartupHealthRegistry::new, Startup.Literal.INSTANCE, StartupHealthRegistry.class));
        // synthetic beans: their instances come from the suppliers that SyntheticBeansProcessor hands to ArcRecorder
        beans.add(synthetic("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c",
                Singleton.class, null, Vertx.class));
        beans.add(synthetic("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c",
                ApplicationScoped.class, null, Router.class));
        beans.add(synthetic("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c",
                ApplicationScoped.class, null, io.vertx.mutiny.ext.web.Router.class));
        // Both EventLoopGroup beans have the same type and scope; only the MainEventLoopGroup and
        // BossEventLoopGroup qualifiers tell them apart, and without those qualifiers both would
        // match the same injection point.
        beans.add(synthetic("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0",
                Singleton.class, MainEventLoopGroup.Literal.INSTANCE, EventLoopGroup.class));
        beans.add(synthetic("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d",
                Singleton.class, BossEventLoopGroup.Literal.INSTANCE, EventLoopGroup.class));
        // Listed under both SmallRyeManagedExecutor and ManagedExecutor, so either type resolves
        // to the same application-scoped instance.
        beans.add(synthetic("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c",
                ApplicationScoped.class, null, SmallRyeManagedExecutor.class, ManagedExecutor.class));
        // Its only types are the HttpAuthenticationMechanism interface and Object, so a lookup by
        // an implementing class does not find this bean.
        beans.add(synthetic("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c",
                Singleton.class, null, HttpAuthenticationMechanism.class));
        // String[].class is the only type given and so also becomes the bean class; Dependent
        // scope makes each injection of the @CommandLineArguments array call the supplier again
        // instead of sharing one instance.
        beans.add(synthetic("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707",
                Dependent.class, new AnnotationLiteral<CommandLineArguments>() {
                }, String[].class));
        // Both Qute contexts are Dependent as well, so each lookup calls the supplier again.
        beans.add(synthetic("io_quarkus_qute_runtime_QuteRecorder$QuteContext_97d170e1550eee4afc0af065b78cda302a97674c",
                Dependent.class, null, QuteRecorder.QuteContext.class));
        beans.add(synthetic("io_quarkus_qute_runtime_MessageBundleRecorder$BundleContext_97d170e1550eee4afc0af065b78cda302a97674c",
                Dependent.class, null, MessageBundleRecorder.BundleContext.class));
        // Only beans are supplied; the other three Components arguments are empty.
        return new Components(beans, List.of(), List.of(), Map.of());
    }

    private static GeneratedBean<AbstractHealthRegistry> registry(Supplier<AbstractHealthRegistry> constructor,
            Annotation qualifier, Class<?> type) {
        // The factory lookup sits inside the creator, so it runs each time a registry instance is
        // created rather than while getComponents builds the list, and it needs the container to
        // be running by then.
        return new GeneratedBean<>(type.getName(), ApplicationScoped.class, () -> {
            AbstractHealthRegistry registry = constructor.get();
            registry.setAsyncHealthCheckFactory(Arc.container().instance(AsyncHealthCheckFactory.class).get());
            return registry;
        }, qualifier, type, AbstractHealthRegistry.class, HealthRegistry.class);
    }

    private static GeneratedBean<Object> synthetic(String key, Class<? extends Annotation> scope, Annotation qualifier,
            Class<?>... types) {
        // The key is both the bean identifier and the supplierMap key, so it must match the
        // supplier's registration exactly; because the map is read on each create call, the
        // supplier only has to be present before the bean is first created.
        return new GeneratedBean<>(key, scope, () -> ArcRecorder.supplierMap.get(key).get(), qualifier, types);
    }
}
