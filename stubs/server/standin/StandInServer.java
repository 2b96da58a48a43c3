// Stand-in for the app's remote services: one local HTTP server (127.0.0.1 only) serving the
// publishing API (/publishing), the video API (/video), the release files (/releases), the Ahoy
// analytics endpoint (/ahoy), the IP look-up (/ip), Instagram oEmbed (/instagram) and images and HLS
// playlists (/media). State lives in Store, seeded from standin-data.json on the class path.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class StandInServer {

    /** One request as the server got it; headers are looked up case-insensitively. */
    public static final class Received {
        public final String method, path, query, body;
        public final Map<String, String> headers;

        Received(String method, String path, String query, Map<String, String> headers, String body) {
            this.method = method; this.path = path; this.query = query; this.headers = headers; this.body = body;
        }

        public String header(String name) { return headers.get(name); }

        public JsonObject json() { return new JsonParser().parse(body).getAsJsonObject(); }

        @Override public String toString() { return method + " " + path + (query == null ? "" : "?" + query) + " " + body; }
    }

    /** A file part of a multipart request. */
    static final class Part {
        final String type, filename; final byte[] data;
        Part(String type, String filename, byte[] data) { this.type = type; this.filename = filename; this.data = data; }
    }

    /** A parsed request: sub is the path below the service prefix, params hold query, form and text parts. */
    static final class Req {
        final String method, path, remote; String sub;
        final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final Map<String, Part> parts = new LinkedHashMap<>();
        final Received received;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase();
            path = ex.getRequestURI().getPath();
            remote = ex.getRemoteAddress().getAddress().getHostAddress();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) headers.put(h.getKey(), h.getValue().get(0));
            byte[] body = readAll(ex.getRequestBody());
            String query = ex.getRequestURI().getRawQuery(), type = headers.get("Content-Type");
            addPairs(query);
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) addPairs(new String(body, UTF_8));
            if (type != null && type.startsWith("multipart/")) multipart(type, body);
            received = new Received(method, path, query, Collections.unmodifiableMap(headers), new String(body, UTF_8));
        }

        String param(String key) { List<String> v = params.get(key); return v == null ? null : v.get(0); }

        List<String> params(String key) { List<String> v = params.get(key); return v == null ? new ArrayList<String>() : v; }

        String header(String key) { return headers.get(key); }

        private void add(String key, String value) {
            if (!params.containsKey(key)) params.put(key, new ArrayList<String>());
            params.get(key).add(value);
        }

        private void addPairs(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                add(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }

        /** Splits the body on the boundary; text parts sent through Gson arrive as JSON strings. */
        private void multipart(String type, byte[] body) {
            String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String chunk : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
                int split = chunk.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = chunk.substring(0, split), data = chunk.substring(split + 4);
                if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
                String name = find(head, "name=\"([^\"]*)\""), file = find(head, "filename=\"([^\"]*)\"");
                String partType = find(head, "(?i)content-type:\\s*([^\\r\\n]+)");
                if (file != null) { parts.put(name, new Part(partType, file, data.getBytes(ISO_8859_1))); continue; }
                String value = new String(data.getBytes(ISO_8859_1), UTF_8);
                if (partType != null && partType.contains("json") && value.startsWith("\"")) value = new Gson().fromJson(value, String.class);
                add(name, value);
            }
        }
    }

    /** An answer: status, content type and body. */
    static final class Reply {
        final int status; final String type; final byte[] body;

        Reply(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }

        static Reply json(int status, JsonElement json) { return new Reply(status, "application/json; charset=UTF-8", json.toString().getBytes(UTF_8)); }

        static Reply text(int status, String type, String text) { return new Reply(status, type, text.getBytes(UTF_8)); }
    }

    private final HttpServer http;
    private final ExecutorService workers;
    private final Store store;
    private final List<Received> log = new ArrayList<>();
    private final List<Object[]> failures = new ArrayList<>();

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        workers = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stand-in-server"); t.setDaemon(true); return t; });
        http.setExecutor(workers);
        http.createContext("/", this::handle);
        store = new Store(baseUrl());
        http.start();
    }

    /** Starts a server on the given port (0: a free one). */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server cannot start on port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    /** http://127.0.0.1:PORT; each service lives under its prefix, e.g. baseUrl() + "/publishing". */
    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() { http.stop(0); workers.shutdownNow(); }

    /** Every request received so far, oldest first. */
    public synchronized List<Received> requests() { return new ArrayList<>(log); }

    /** The Ahoy visits and events received so far (POST /ahoy/visits, /ahoy/events). */
    public synchronized List<Received> analytics() {
        List<Received> out = new ArrayList<>();
        for (Received r : log) if (r.path.startsWith("/ahoy/")) out.add(r);
        return out;
    }

    /** The push devices now registered (form fields of POST /publishing/api/gcm_devices, plus "user"). */
    public synchronized List<Map<String, String>> devices() { return new ArrayList<>(store.devices); }

    /** The next request whose full path starts with pathPrefix (e.g. "/publishing/api/categories") answers status. */
    public synchronized void failNext(String pathPrefix, int status) { failures.add(new Object[]{pathPrefix, status}); }

    /** Forgets every token handed out, so requests carrying one answer 401 token_expired. */
    public synchronized void expireTokens() { store.tokens.clear(); }

    /** Logs a user in directly (by username or email) and returns a valid token. */
    public synchronized String tokenFor(String username) { return store.issue(store.findUser(username)); }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = new Req(ex);
            synchronized (this) {
                log.add(req.received);
                reply = failure(req.path);
                if (reply == null) reply = route(req);
            }
        } catch (Store.Fail f) {
            reply = f.reply;
        } catch (RuntimeException e) {
            reply = Reply.json(500, Store.obj("error", String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        if (reply.body.length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(reply.body); }
        ex.close();
    }

    private Reply failure(String path) {
        for (Object[] f : failures) {
            if (path.startsWith((String) f[0])) {
                failures.remove(f);
                return Reply.json((Integer) f[1], Store.obj("error", "stand_in_failure"));
            }
        }
        return null;
    }

    private Reply route(Req r) {
        int slash = r.path.indexOf('/', 1);
        String prefix = slash < 0 ? r.path : r.path.substring(0, slash);
        r.sub = slash < 0 ? "/" : r.path.substring(slash);
        switch (prefix) {
            case "/publishing": return store.publishing(r);
            case "/video": return store.video(r);
            case "/releases": return store.releases(r);
            case "/instagram": return store.instagram(r);
            case "/media": return media(r);
            case "/ip": return Reply.text(200, "text/plain; charset=UTF-8", r.remote);
            // Ahoy visits and events are only kept in the request log, where analytics() reads
            // them, and are answered with an empty JSON object. A real Ahoy server stores them as
            // visit and event records.
            case "/ahoy":
                if (r.method.equals("POST") && (r.sub.equals("/visits") || r.sub.equals("/events"))) return Reply.json(200, new JsonObject());
        }
        throw Store.fail(404, "not_found");
    }

    /** Images (/img/NAME.png[?w=&h=], /uploads/NAME) and HLS: /hls/KEY/master.m3u8, /hls/KEY/H.m3u8, /hls/KEY/H/N.ts, /videos/ID. */
    private Reply media(Req r) {
        String s = r.sub;
        Matcher m;
        // Any name under /img/ gets a generated one-colour PNG, 640 by 360 unless w and h say
        // otherwise, and no stored picture is looked up. A real media host serves the image that
        // was stored under that name.
        if (s.startsWith("/img/")) return new Reply(200, "image/png", png(s, num(r.param("w"), 640), num(r.param("h"), 360)));
        if (s.startsWith("/uploads/")) {
            Part p = store.uploads.get(s.substring(9));
            if (p != null) return new Reply(200, Store.imageType(p.data), p.data);
        }
        if ((m = Pattern.compile("/videos/(\\d+)").matcher(s)).matches()) return hls(master("video-" + m.group(1)));
        if ((m = Pattern.compile("/hls/([\\w-]+)/master\\.m3u8").matcher(s)).matches()) return hls(master(m.group(1)));
        if ((m = Pattern.compile("/hls/([\\w-]+)/(\\d+)\\.m3u8").matcher(s)).matches()) return hls(variant(m.group(1), m.group(2)));
        // Each segment is eight 188-byte packets with only a fixed four-byte header and zeros
        // after it, so players receive no picture or sound. Real HLS segments carry encoded video.
        if (s.matches("/hls/[\\w-]+/\\d+/\\d+\\.ts")) {
            byte[] ts = new byte[188 * 8];
            for (int i = 0; i < ts.length; i += 188) { ts[i] = 0x47; ts[i + 1] = 0x1f; ts[i + 2] = (byte) 0xff; ts[i + 3] = 0x10; }
            return new Reply(200, "video/mp2t", ts);
        }
        throw Store.fail(404, "not_found");
    }

    private static Reply hls(String playlist) { return Reply.text(200, "application/vnd.apple.mpegurl", playlist); }

    private static final int[][] RENDITIONS = {{240, 426, 400000}, {480, 854, 1200000}, {720, 1280, 2500000}};

    private String master(String key) {
        StringBuilder sb = new StringBuilder("#EXTM3U\n");
        for (int[] v : RENDITIONS) {
            sb.append("#EXT-X-STREAM-INF:BANDWIDTH=").append(v[2]).append(",RESOLUTION=").append(v[1]).append('x').append(v[0])
              .append('\n').append(baseUrl()).append("/media/hls/").append(key).append('/').append(v[0]).append(".m3u8\n");
        }
        return sb.toString();
    }

    /** Four-second segments; video keys last as long as the video, live and TV keys have no end. */
    private String variant(String key, String height) {
        int seconds = store.videoDuration(key), segments = Math.max(1, (seconds + 3) / 4);
        StringBuilder sb = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:4\n#EXT-X-MEDIA-SEQUENCE:0\n");
        for (int i = 0; i < segments; i++) {
            sb.append("#EXTINF:").append(Math.min(4, seconds - 4 * i)).append(".0,\n")
              .append(baseUrl()).append("/media/hls/").append(key).append('/').append(height).append('/').append(i).append(".ts\n");
        }
        // Keys not starting with "video-" get a fixed list that has no end tag and always starts
        // at media sequence 0, so a player sees a live stream that never grows. A real live
        // playlist adds segments and moves its media sequence forward over time.
        if (key.startsWith("video-")) sb.append("#EXT-X-ENDLIST\n");
        return sb.toString();
    }

    /** A PNG of one solid colour that follows the name (the hash is spread so near names differ clearly), written without java.awt. */
    static byte[] png(String name, int w, int h) {
        int c = (name.hashCode() * 0x9E3779B1 >>> 8) | 0x404040;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < h; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) { z.write(c >> 16); z.write(c >> 8); z.write(c); }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(out);
            d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream i = new DataOutputStream(ihdr);
            i.writeInt(w); i.writeInt(h); i.write(new byte[]{8, 2, 0, 0, 0});
            z.finish();
            chunk(d, "IHDR", ihdr.toByteArray());
            chunk(d, "IDAT", raw.toByteArray());
            chunk(d, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(ISO_8859_1));
        crc.update(data);
        d.writeInt(data.length); d.write(type.getBytes(ISO_8859_1)); d.write(data); d.writeInt((int) crc.getValue());
    }

    static int num(String s, int fallback) {
        try { return s == null ? fallback : Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return fallback; }
    }

    static String find(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        return m.find() ? m.group(1).trim() : null;
    }

    static String decode(String s) {
        try { return URLDecoder.decode(s, "UTF-8"); } catch (UnsupportedEncodingException e) { throw new IllegalStateException(e); }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Standalone start: port from the first argument, else 8089. */
    public static void main(String[] args) {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stand-in server at " + server.baseUrl()
                + " (publishing, video, releases, ahoy, ip, instagram, media under it)");
    }
}
