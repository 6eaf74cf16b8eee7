// Stand-in for the music feed (https://static.musicfeed.example/feed/, a server that can't be had
// here): a small HTTP server on 127.0.0.1 that serves the MP3 files of a folder it is given, and
// trending.json listing them. The app reads it when the system property musicfeed.baseUrl is set
// to getBaseUrl() (see net/RestAPI.kt). Start it alone with:
//   java -cp target/classes musicfeed.MusicFeedServer <folder of MP3s> [port]
package musicfeed;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.mp4parser.muxer.FileDataSourceImpl;
import org.mp4parser.muxer.tracks.MP3TrackImpl;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MusicFeedServer {
    /** The setting RestAPI reads for its base URL. */
    public static final String BASE_URL_PROPERTY = "musicfeed.baseUrl";

    private final File folder;
    private final HttpServer server;

    private MusicFeedServer(File folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/feed/", this::handle);
        server.start();
    }

    /** Starts the feed of the folder's MP3s on the port (0 picks a free one). */
    public static MusicFeedServer start(File folder, int port) throws IOException {
        return new MusicFeedServer(folder, port);
    }

    /** The base URL to give RestAPI, ending with a slash. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/feed/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The folder's .mp3 files, by name. */
    private List<File> tracks() {
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".mp3"));
        List<File> tracks = new ArrayList<>(Arrays.asList(files == null ? new File[0] : files));
        tracks.sort(null);
        return tracks;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = null;
        String type = "audio/mpeg";
        if (path.equals("/feed/trending.json")) {
            body = trendingJson().getBytes(StandardCharsets.UTF_8);
            type = "application/json";
        } else {
            for (File track : tracks()) {
                if (path.equals("/feed/tracks/" + track.getName())) {
                    body = Files.readAllBytes(track.toPath());
                }
            }
        }
        if (body == null) {
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_NOT_FOUND, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        // A known length gives the app its download progress.
        exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The MusicModel fields: name, path (an absolute URL on this server) and duration in ms. */
    private String trendingJson() throws IOException {
        List<Map<String, Object>> list = new ArrayList<>();
        for (File track : tracks()) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("name", track.getName().substring(0, track.getName().length() - 4));
            row.put("path", getBaseUrl() + "tracks/" + track.getName());
            try (MP3TrackImpl mp3 = new MP3TrackImpl(new FileDataSourceImpl(track))) {
                row.put("duration", mp3.getDuration() * 1000 / mp3.getTrackMetaData().getTimescale());
            }
            list.add(row);
        }
        return new Gson().toJson(list);
    }

    public static void main(String[] args) throws IOException {
        MusicFeedServer feed = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8089);
        System.out.println("Music feed at " + feed.getBaseUrl() + " ; run the app with -D"
                + BASE_URL_PROPERTY + "=" + feed.getBaseUrl());
    }
}
