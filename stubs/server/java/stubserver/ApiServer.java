package stubserver;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.MockWebServer;

/**
 * Stand-in for the app's servers (mobile API, OAuth, retail lookup, AR models), all served from
 * the root of one local HTTP server on 127.0.0.1. Answers come from the seed catalogue
 * (stubs/server/catalogue.json) and from what clients did since the start.
 *
 * <pre>
 * ApiServer server = ApiServer.start();   // ephemeral port
 * String base = server.url();             // "http://127.0.0.1:PORT/"
 * ...
 * server.close();
 * </pre>
 */
public final class ApiServer implements Closeable {
  /** MockWebServer logs every request at INFO; kept here so the level setting is not lost. */
  private static final Logger MOCK_LOG = Logger.getLogger(MockWebServer.class.getName());

  private final MockWebServer server;
  private final State state;

  private ApiServer(MockWebServer server, State state) {
    this.server = server;
    this.state = state;
  }

  /** Starts on an ephemeral port with the catalogue found by {@link Seed#load()}. */
  public static ApiServer start() throws IOException {
    return start(0);
  }

  public static ApiServer start(int port) throws IOException {
    return start(port, Seed.load());
  }

  /** Starts with the catalogue file at the given path. */
  public static ApiServer start(int port, Path catalogue) throws IOException {
    return start(port, Seed.load(catalogue));
  }

  private static ApiServer start(int port, Seed seed) throws IOException {
    MOCK_LOG.setLevel(Level.WARNING);
    State state = new State(seed);
    MockWebServer server = new MockWebServer();
    server.setDispatcher(new ApiDispatcher(state));
    server.start(InetAddress.getByName("127.0.0.1"), port);
    return new ApiServer(server, state);
  }

  /** Base URL with the root path, e.g. "http://127.0.0.1:41234/". */
  public String url() {
    return "http://127.0.0.1:" + server.getPort() + "/";
  }

  public int port() {
    return server.getPort();
  }

  /** Messages "sent" so far (SMS codes, confirmation e-mails, password resets, exports). */
  public List<Message> outbox() {
    synchronized (state) {
      return new ArrayList<>(state.outbox);
    }
  }

  /** The code of the newest message to this address or phone number, or null. */
  public String lastCodeSentTo(String recipient) {
    synchronized (state) {
      for (int i = state.outbox.size() - 1; i >= 0; i--) {
        Message m = state.outbox.get(i);
        if (m.to.equalsIgnoreCase(recipient) && m.code != null) return m.code;
      }
      return null;
    }
  }

  /** Registered push tokens and the id of the user each is linked to (null when none). */
  public Map<String, Long> pushTokens() {
    synchronized (state) {
      Map<String, Long> tokens = new LinkedHashMap<>();
      for (State.PushToken p : state.pushTokens.values()) tokens.put(p.token, p.userId);
      return tokens;
    }
  }

  /** Makes every access token expire, so the next call answers 401 and the client refreshes. */
  public void expireAccessTokens() {
    synchronized (state) {
      for (State.Token t : state.accessTokens.values()) t.expiresAt = 0;
    }
  }

  /** A message the server "sent": an SMS code, a confirmation e-mail, a reset link, an export. */
  public static final class Message {
    public final String channel;
    public final String to;
    public final String subject;
    public final String body;
    public final String code;

    Message(String channel, String to, String subject, String body, String code) {
      this.channel = channel;
      this.to = to;
      this.subject = subject;
      this.body = body;
      this.code = code;
    }

    @Override public String toString() {
      return channel + " to " + to + ": " + subject + (code != null ? " [" + code + "]" : "");
    }
  }

  @Override
  public void close() throws IOException {
    server.shutdown();
  }

  /** Runs the server until the process is stopped: {@code java stubserver.ApiServer [port]}. */
  public static void main(String[] args) throws Exception {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
    ApiServer server = start(port);
    System.out.println("stub server listening at " + server.url());
    System.out.println("demo user: demo@example.com / demo1234");
    Runtime.getRuntime().addShutdownHook(new Thread(() -> {
      try {
        server.close();
      } catch (IOException ignored) {
        // shutting down anyway
      }
    }));
    Thread.currentThread().join();
  }
}
