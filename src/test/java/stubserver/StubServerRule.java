package stubserver;

import org.junit.rules.ExternalResource;

/**
 * Runs the stand-in server of stubs/server around a test class (or a test, as a @Rule):
 * {@code @ClassRule public static final StubServerRule server = new StubServerRule();}
 * The JVM finds it through the hosts file and trust store the pom's surefire argLine names.
 */
public final class StubServerRule extends ExternalResource {
    private StubServer server;

    @Override
    protected void before() throws Throwable {
        server = StubServer.start(System.getProperty("stubserver.keystore"), Integer.getInteger("stubserver.port", 443));
    }

    @Override
    protected void after() {
        server.stop();
    }
}
