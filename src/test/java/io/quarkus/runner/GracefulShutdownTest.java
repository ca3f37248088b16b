/*
 * Checks graceful shutdown: it starts the application with a five-second shutdown timeout and
 * holds a readiness request open inside a slow check. While that request is open, it stops the
 * application on another thread. It then expects a new request to get 503, the held request to
 * still finish with 200, and stop to return within ten seconds.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.http.HttpResponse;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.Readiness;
import org.junit.jupiter.api.Test;

class GracefulShutdownTest {
    @Test
    void requestInFlightCompletesAndNewRequestGets503WhileStopping() throws Exception {
        TestApplication.start("quarkus.shutdown.timeout=5s");
        // The latch opens once the slow check has begun, so stop is only called while the
        // readiness request is in flight.
        CountDownLatch running = new CountDownLatch(1);
        HealthTest.registry(Readiness.Literal.INSTANCE).register("slow", () -> {
            running.countDown();
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return HealthCheckResponse.up("slow");
        });
        ExecutorService executor = Executors.newCachedThreadPool();
        Future<HttpResponse<String>> slow = executor.submit(() -> TestApplication.send("GET", "/q/health/ready"));
        running.await();
        Future<?> stop = executor.submit(() -> TestApplication.application.stop());
        // The 300 ms pause gives stop time to start refusing requests before the liveness probe is
        // sent, and the slow check still has about 1700 ms to run.
        Thread.sleep(300);
        assertEquals(503, TestApplication.send("GET", "/q/health/live").statusCode());
        assertEquals(200, slow.get().statusCode());
        stop.get(10, TimeUnit.SECONDS);
    }
}
