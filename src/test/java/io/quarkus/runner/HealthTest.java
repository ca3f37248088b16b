/*
 * Exercises the /q/health endpoints against one application shared by the class, started in
 * @BeforeAll and stopped in @AfterAll. Checks are added through the HealthRegistry bean for a
 * qualifier and are never removed. For that reason the tests run in @Order, and each one sees the
 * checks that the earlier ones added.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.Arc;
import io.smallrye.health.api.HealthRegistry;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.http.HttpResponse;
import java.util.List;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;
import org.eclipse.microprofile.health.Startup;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class HealthTest {
    @BeforeAll
    static void start() throws Exception {
        TestApplication.start();
    }

    @AfterAll
    static void stop() {
        TestApplication.application.stop();
    }

    /**
     * Looks up the HealthRegistry bean that carries the given kind's qualifier, so a check
     * registered there appears under that kind's endpoint.
     */
    static HealthRegistry registry(Annotation qualifier) {
        return Arc.container().select(HealthRegistry.class, qualifier).get();
    }

    /**
     * Reports the path when the status differs, and strips all whitespace from the body so whole
     * JSON documents compare as strings. This is why the text "disk gone" is matched as
     * "diskgone".
     */
    static String get(String path, int status) throws Exception {
        HttpResponse<String> response = TestApplication.send("GET", "/q/health" + path);
        assertEquals(status, response.statusCode(), path);
        return response.body().replaceAll("\\s", "");
    }

    @Test
    @Order(1)
    void everyEndpointIsUpWhileNothingIsRegistered() throws Exception {
        // The empty path is the combined endpoint, and with nothing registered each of the six
        // answers UP with 200 and an empty checks list.
        for (String path : List.of("", "/live", "/ready", "/group", "/well", "/started")) {
            assertEquals("{\"status\":\"UP\",\"checks\":[]}", get(path, 200), path);
        }
    }

    @Test
    @Order(2)
    void registeredChecksDecideStatusAndCode() throws Exception {
        registry(Liveness.Literal.INSTANCE).register("alive", () -> HealthCheckResponse.up("alive"));
        registry(Readiness.Literal.INSTANCE).register("ready", () -> HealthCheckResponse.down("ready"));
        assertEquals("{\"status\":\"UP\",\"checks\":[{\"name\":\"alive\",\"status\":\"UP\"}]}", get("/live", 200));
        assertEquals("{\"status\":\"DOWN\",\"checks\":[{\"name\":\"ready\",\"status\":\"DOWN\"}]}", get("/ready", 503));
        // One DOWN check makes the combined result DOWN with 503 even though liveness is UP, and
        // only containment is checked because the order of the two checks is not fixed.
        String health = get("", 503);
        assertTrue(health.startsWith("{\"status\":\"DOWN\"") && health.contains("alive") && health.contains("ready"));
        // Liveness and readiness checks leave the wellness and startup endpoints empty and UP.
        assertEquals("{\"status\":\"UP\",\"checks\":[]}", get("/well", 200));
        assertEquals("{\"status\":\"UP\",\"checks\":[]}", get("/started", 200));
    }

    @Test
    @Order(3)
    void throwingCheckIsDownWithItsRootCause() throws Exception {
        // The cast fixes the lambda's target type as HealthCheck.
        registry(Startup.Literal.INSTANCE).register("broken",
                (HealthCheck) () -> {
                    throw new IllegalStateException("check failed", new IOException("disk gone"));
                });
        // The thrown exception turns the check DOWN, and rootCause carries the message of the
        // innermost cause, "disk gone", rather than the outer "check failed".
        String started = get("/started", 503);
        assertTrue(started.contains("\"status\":\"DOWN\"") && started.contains("\"rootCause\":\"diskgone\""), started);
    }
}
