package io.quarkus.smallrye.health.runtime;

import io.quarkus.arc.Arc;
import io.vertx.core.Vertx;

import org.eclipse.microprofile.config.ConfigProvider;

/** Makes the QuarkusAsyncHealthCheckFactory bean as ArC's generated bean does: its Vert.x and its config. */
public class QuarkusAsyncHealthCheckFactory_Bean {
    public static QuarkusAsyncHealthCheckFactory create() {
        QuarkusAsyncHealthCheckFactory factory = new QuarkusAsyncHealthCheckFactory();
        factory.vertx = Arc.container().instance(Vertx.class).get();
        factory.setUncheckedExceptionDataStyle(ConfigProvider.getConfig()
                .getOptionalValue("io.smallrye.health.uncheckedExceptionDataStyle", String.class).orElse("rootCause"));
        return factory;
    }
}
