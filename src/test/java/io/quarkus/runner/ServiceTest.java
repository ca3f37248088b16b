/*
 * Runs one application with CORS enabled and checks HTTP behaviour beyond health. It covers the
 * 404 page, the index page at the root, the answer to a CORS preflight, a route added at run time
 * through the Router bean, and the command-line arguments bean.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.Arc;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.vertx.ext.web.Router;

import java.net.http.HttpResponse;

import javax.enterprise.util.AnnotationLiteral;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ServiceTest {
    @BeforeAll
    static void start() throws Exception {
        // The preflight test depends on this setting being present before the application starts.
        TestApplication.start("quarkus.http.cors=true");
    }

    @AfterAll
    static void stop() {
        TestApplication.application.stop();
    }

    @Test
    void unknownPathGetsNotFoundPage() throws Exception {
        HttpResponse<String> response = TestApplication.send("GET", "/no/such/path");
        assertEquals(404, response.statusCode());
        assertTrue(response.body().contains("Resource not found"));
    }

    @Test
    void rootServesIndexPage() throws Exception {
        HttpResponse<String> response = TestApplication.send("GET", "/");
        assertEquals(200, response.statusCode());
        assertTrue(response.body().contains("<h1>quarkus-steps-service</h1>"));
    }

    @Test
    void corsPreflightIsAnswered() throws Exception {
        // Headers are given as name, value pairs, and the preflight asks whether GET may be sent
        // from this origin, so both must be echoed back.
        HttpResponse<String> response = TestApplication.send("OPTIONS", "/q/health",
                "Origin", "http://client.test", "Access-Control-Request-Method", "GET");
        assertEquals("http://client.test", response.headers().firstValue("access-control-allow-origin").orElse(null));
        assertEquals("GET", response.headers().firstValue("access-control-allow-methods").orElse(null));
    }

    @Test
    void routeAddedThroughRouterBeanAnswers() throws Exception {
        // The route is added to the already running router, and the same server must serve it
        // without a restart.
        Arc.container().instance(Router.class).get().get("/added").handler(context -> context.response().end("added"));
        assertEquals("added", TestApplication.send("GET", "/added").body());
    }

    @Test
    void commandLineArgumentsBeanGivesTheArguments() {
        // The expected values are the two arguments that TestApplication.start passes to
        // ApplicationImpl.start, and the empty anonymous subclass is how a CDI AnnotationLiteral
        // for the qualifier is made.
        assertArrayEquals(new String[] { "first", "second" }, Arc.container()
                .instance(String[].class, new AnnotationLiteral<CommandLineArguments>() {
                }).get());
    }
}
