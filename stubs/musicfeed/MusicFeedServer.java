// Stand-in for the music feed (https://static.musicfeed.example/feed/, a server that can't be had
// here): a small HTTP server on 127.0.0.1 that serves trending.json and the track files it lists,
// short plain tones as WAV. The app reads it when the system property musicfeed.baseUrl is set to
// getBaseUrl() (see net/RestAPI.kt). Start it alone with:
//   java -cp target/classes musicfeed.MusicFeedServer [port]
package musicfeed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class MusicFeedServer {
    /** The setting RestAPI reads for its base URL. */
    public static final String BASE_URL_PROPERTY = "musicfeed.baseUrl";

    private final HttpServer server;
    private final Map<String, byte[]> tracks = new LinkedHashMap<>();
    private final Map<String, String> names = new LinkedHashMap<>();
    private final Map<String, Integer> durations = new LinkedHashMap<>();

    private MusicFeedServer(int port) throws IOException {
        // Two tracks: a 2 s tone at 440 Hz and a 3 s tone at 660 Hz.
        addTrack("morning_breeze.wav", "Morning Breeze", 440, 2000);
        addTrack("evening_glow.wav", "Evening Glow", 660, 3000);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/feed/", this::handle);
        server.start();
    }

    /** Starts the feed on the port (0 picks a free one). */
    public static MusicFeedServer start(int port) throws IOException {
        return new MusicFeedServer(port);
    }

    /** The base URL to give RestAPI, ending with a slash. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/feed/";
    }

    public void stop() {
        server.stop(0);
    }

    private void addTrack(String file, String name, int frequency, int durationMs) {
        tracks.put(file, tone(frequency, durationMs));
        names.put(file, name);
        durations.put(file, durationMs);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type;
        if (path.equals("/feed/trending.json")) {
            body = trendingJson().getBytes(StandardCharsets.UTF_8);
            type = "application/json";
        } else if (path.startsWith("/feed/tracks/") && tracks.containsKey(path.substring(13))) {
            body = tracks.get(path.substring(13));
            type = "audio/wav";
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        // A known length gives the app its download progress.
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The MusicModel fields: name, path (an absolute URL on this server) and duration in ms. */
    private String trendingJson() {
        StringBuilder json = new StringBuilder("[");
        for (String file : tracks.keySet()) {
            if (json.length() > 1) {
                json.append(',');
            }
            json.append("{\"name\":\"").append(names.get(file))
                    .append("\",\"path\":\"").append(getBaseUrl()).append("tracks/").append(file)
                    .append("\",\"duration\":").append(durations.get(file)).append('}');
        }
        return json.append(']').toString();
    }

    /** A mono 16-bit 8 kHz PCM WAV file of a sine tone. */
    static byte[] tone(int frequency, int durationMs) {
        int rate = 8000;
        int samples = rate * durationMs / 1000;
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + samples * 2);
        writeAscii(out, "RIFF");
        writeInt(out, 36 + samples * 2);
        writeAscii(out, "WAVEfmt ");
        writeInt(out, 16);
        writeShort(out, 1);
        writeShort(out, 1);
        writeInt(out, rate);
        writeInt(out, rate * 2);
        writeShort(out, 2);
        writeShort(out, 16);
        writeAscii(out, "data");
        writeInt(out, samples * 2);
        for (int i = 0; i < samples; i++) {
            writeShort(out, (int) (Math.sin(2 * Math.PI * frequency * i / rate) * 0.3 * Short.MAX_VALUE));
        }
        return out.toByteArray();
    }

    private static void writeAscii(ByteArrayOutputStream out, String s) {
        out.write(s.getBytes(StandardCharsets.US_ASCII), 0, s.length());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        writeShort(out, v);
        writeShort(out, v >>> 16);
    }

    private static void writeShort(ByteArrayOutputStream out, int v) {
        out.write(v & 0xff);
        out.write((v >>> 8) & 0xff);
    }

    public static void main(String[] args) throws IOException {
        MusicFeedServer feed = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Music feed at " + feed.getBaseUrl() + " ; run the app with -D"
                + BASE_URL_PROPERTY + "=" + feed.getBaseUrl());
    }
}
