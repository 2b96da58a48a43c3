// Stand-in state behind StandInServer, in place of the publishing, video, release-file and Instagram
// back ends: seeded from standin-data.json (categories, articles, tags, topics, videos, live and TV
// streams, users, comments, ads, versions), changed by the requests, and each answer computed from it.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.StandInServer.Part;
import standin.StandInServer.Reply;
import standin.StandInServer.Req;

import static java.nio.charset.StandardCharsets.UTF_8;

final class Store {

    /** Ends a request early with the given answer. */
    static final class Fail extends RuntimeException {
        final Reply reply;

        Fail(int status, JsonObject body) { super(body.toString(), null, false, false); reply = Reply.json(status, body); }
    }

    static Fail fail(int status, String error) { return new Fail(status, obj("error", error)); }

    /** Host of the article and tag links the app recognises (…/read/ID/slug, …/tag/slug). */
    private static final String SITE = "https://www.portal.example";
    private static final Gson GSON = new Gson();
    private static final String DEFAULT_TYPE = "TextTypeArticle";

    final String base;
    final long start = System.currentTimeMillis();
    final long home;
    final JsonObject data;
    final List<JsonObject> categories = new ArrayList<>(), articles = new ArrayList<>(), users = new ArrayList<>();
    final Map<String, JsonObject> tags = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<Long, List<JsonObject>> comments = new HashMap<>();
    final List<Map<String, String>> devices = new ArrayList<>();
    final Map<String, Part> uploads = new HashMap<>();
    private long nextId = 50000;

    Store(String base) {
        this.base = base;
        try (InputStream in = Store.class.getResourceAsStream("/standin-data.json")) {
            if (in == null) throw new IllegalStateException("standin-data.json is not on the class path");
            data = new JsonParser().parse(new String(StandInServer.readAll(in), UTF_8).replace("{base}", base)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        home = num(data, "home");
        for (JsonElement e : data.getAsJsonArray("categories")) categories.add(e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("tags")) tags.put(str(e, "slug"), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("users")) {
            users.add(e.getAsJsonObject());
            e.getAsJsonObject().addProperty("registerFrom", "email");
        }
        for (JsonElement e : data.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            a.addProperty("publishDate", at(a, "ageMinutes", -1) / 1000);
            if (!a.has("images")) {
                a.add("images", array(obj("title", str(a, "title"), "description", str(a, "shortDescription"),
                        "url", base + "/media/img/a" + num(a, "id") + ".png")));
            }
            articles.add(a);
        }
        Collections.sort(articles, (x, y) -> num(x, "publishDate") != num(y, "publishDate")
                ? Long.compare(num(y, "publishDate"), num(x, "publishDate")) : Long.compare(num(y, "id"), num(x, "id")));
        for (JsonElement e : data.getAsJsonArray("comments")) {
            addComment(num(e, "articleId"), userById(num(e, "userId")), str(e, "content"), at(e, "ageMinutes", -1) / 1000);
        }
    }

    // ---------------------------------------------------------------- publishing API (/publishing)

    Reply publishing(Req r) {
        String p = r.sub;
        Matcher m;
        if (r.method.equals("GET")) {
            if (p.equals("/api/categories")) return ok(categoryList());
            if ((m = match("/api/articles/(search|search_with_autocorrect)", p)) != null) return search(r, m.group(1).length() > 6);
            if ((m = match("/api/articles/id/(\\d+)", p)) != null) return ok(articleById(id(m)));
            if ((m = match("/api/articles/terpopuler/(\\d+)", p)) != null) return ok(popular(id(m), StandInServer.num(r.param("count"), 10)));
            if ((m = match("/api/articles/(\\d+)/comments", p)) != null) return ok(commentList(article(id(m))));
            if ((m = match("/api/articles/(\\d+)/related", p)) != null) return ok(related(article(id(m))));
            if ((m = match("/api/articles/(\\d+)", p)) != null) return ok(page(r, inCategory(id(m))));
            if ((m = match("/api/categories/(\\d+)/headlines", p)) != null) return ok(topStories(id(m), false, StandInServer.num(r.param("count"), 10)));
            if ((m = match("/api/categories/(\\d+)/promoted_articles", p)) != null) {
                return ok(obj("promoted_content", promoted(id(m)), "articles", topStories(id(m), true, 10)));
            }
            if ((m = match("/api/categories/(\\d+)/trending_tags", p)) != null) return ok(trending(id(m)));
            if ((m = match("/api/tags/([^/]+)", p)) != null) return ok(page(r, tagged(tag(m.group(1)))));
            if ((m = match("/api/topics/([^/]+)", p)) != null) return ok(topic(r, tag(m.group(1))));
            if (p.equals("/api/livestreamings")) return ok(obj("livestreamings", liveList()));
            if (p.equals("/api/tv_streaming")) return ok(tvList());
            if (p.equals("/api/ads")) return ok(data.get("ads"));
            if ((m = match("/api/users/(\\d+)", p)) != null) {
                auth(r);
                return ok(profile(userById(id(m))));
            }
        } else if (r.method.equals("POST")) {
            if ((m = match("/api/articles/(\\d+)/comments", p)) != null) return postComment(r, id(m));
            if (p.equals("/api/users/authenticate")) return login(r);
            if ((m = match("/api/users/authenticate/(facebook|google)", p)) != null) return social(r, m.group(1));
            if (p.equals("/api/users")) {
                String type = r.header("Content-Type");
                return type != null && type.startsWith("multipart/") ? editProfile(r) : register(r);
            }
            if (p.equals("/api/gcm_devices")) return device(r, true);
            if (p.equals("/api/gcm_devices_unregister")) return device(r, false);
        } else if (r.method.equals("PUT")) {
            if (p.equals("/api/users/update_password")) return password(r);
            if (p.equals("/api/users")) return editProfile(r);
        }
        throw fail(404, "not_found");
    }

    private JsonArray categoryList() {
        JsonArray out = new JsonArray();
        for (JsonObject c : categories) {
            out.add(obj("id", num(c, "id"), "name", str(c, "name"), "parentId", num(c, "parentId"), "order", num(c, "order"),
                    "hidden", flag(c, "hidden"), "icon", base + "/media/img/category-" + num(c, "id") + ".png?w=96&h=96",
                    "updatedAt", start));
        }
        return out;
    }

    /** The article as ArticleResponse / models.Article read it (typed: as ArticleResponse2). */
    private JsonObject article(JsonObject a, boolean typed, int homePosition, int channelPosition) {
        JsonObject category = category(num(a, "categoryId")), channel = category;
        while (num(channel, "parentId") != home && num(channel, "parentId") != 0) channel = category(num(channel, "parentId"));
        JsonArray tagList = new JsonArray(), editors = people(a, "editors"), reporters = people(a, "reporters");
        for (String slug : strings(a, "tags")) tagList.add(tagModel(tags.get(slug)));
        JsonArray images = a.getAsJsonArray("images"), videos = a.has("videos") ? a.getAsJsonArray("videos") : new JsonArray();
        long id = num(a, "id"), date = num(a, "publishDate");
        return obj("id", id, "title", str(a, "title"), "shortDescription", str(a, "shortDescription"), "content", str(a, "content"),
                "tags", tagList, "editors", nested(editors, typed), "reporters", nested(reporters, typed), "updatedAt", date,
                "publishDate", date, "images", nested(images, typed), "videos", nested(videos, typed), "categoryId", num(a, "categoryId"),
                "pageRequestCount", num(a, "views"), "type", a.has("type") ? str(a, "type") : DEFAULT_TYPE,
                "canonicalUrl", SITE + "/read/" + id + "/" + slug(str(a, "title")), "channelName", str(channel, "name"),
                "categoryName", str(category, "name"), "isAdvertorial", flag(a, "isAdvertorial"), "isMultipage", false,
                "headlinePositionInHome", homePosition, "headlinePositionInChannel", channelPosition, "site_id", 3);
    }

    private JsonArray flat(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject a : list) out.add(article(a, false, 9999, 9999));
        return out;
    }

    private JsonArray articleById(long id) {
        JsonObject a = findArticle(id);
        if (a == null) return new JsonArray();
        a.addProperty("views", num(a, "views") + 1);
        return flat(Collections.singletonList(a));
    }

    /** Articles published before `before` (default: any), newest first, `count` of them (default 10). */
    private JsonArray page(Req r, List<JsonObject> list) {
        long before = r.param("before") == null ? Long.MAX_VALUE : Long.parseLong(r.param("before").trim());
        int count = StandInServer.num(r.param("count"), 10);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : list) if (num(a, "publishDate") < before && out.size() < count) out.add(a);
        return flat(out);
    }

    private JsonArray popular(long categoryId, int count) {
        List<JsonObject> list = new ArrayList<>(inCategory(categoryId));
        Collections.sort(list, (x, y) -> Long.compare(num(y, "views"), num(x, "views")));
        return flat(list.subList(0, Math.min(count, list.size())));
    }

    /** Headlines (5 newest at home, 3 in a channel, with their positions) followed by `recent` newer ones. */
    private JsonArray topStories(long categoryId, boolean typed, int recent) {
        List<JsonObject> pool = inCategory(categoryId);
        boolean isHome = categoryId == home;
        int heads = isHome ? 5 : 3;
        JsonArray out = new JsonArray();
        for (int i = 0; i < pool.size() && i < heads + recent; i++) {
            out.add(article(pool.get(i), typed, isHome && i < heads ? i : 9999, !isHome && i < heads ? i : 9999));
        }
        return out;
    }

    /** The category's promoted topic (its "promoted" tag) with its three newest articles. */
    private JsonObject promoted(long categoryId) {
        String slug = str(category(categoryId), "promoted");
        JsonArray list = new JsonArray();
        if (slug == null) return obj("title", "", "url", "", "slug", "", "articles", list);
        for (JsonObject a : tagged(tag(slug))) if (list.size() < 3) list.add(article(a, true, 9999, 9999));
        return obj("title", str(tags.get(slug), "name"), "url", SITE + "/tag/" + slug, "slug", slug, "articles", list);
    }

    private JsonArray related(JsonObject article) {
        List<JsonObject> out = new ArrayList<>();
        Set<String> own = new HashSet<>(strings(article, "tags"));
        for (int pass = 0; pass < 2; pass++) {
            for (JsonObject a : articles) {
                boolean shares = !Collections.disjoint(own, strings(a, "tags"));
                boolean sameCategory = num(a, "categoryId") == num(article, "categoryId");
                if (a != article && !out.contains(a) && out.size() < 4 && (pass == 0 ? shares : sameCategory)) out.add(a);
            }
        }
        return flat(out);
    }

    private JsonArray trending(long categoryId) {
        final Map<String, Integer> counts = new HashMap<>();
        for (JsonObject a : inCategory(categoryId)) for (String s : strings(a, "tags")) counts.merge(s, 1, Integer::sum);
        List<String> slugs = new ArrayList<>(counts.keySet());
        Collections.sort(slugs, (x, y) -> counts.get(x).equals(counts.get(y)) ? x.compareTo(y) : counts.get(y) - counts.get(x));
        JsonArray out = new JsonArray();
        for (String s : slugs.subList(0, Math.min(10, slugs.size()))) out.add(tagModel(tags.get(s)));
        return out;
    }

    private JsonObject tagModel(JsonObject t) {
        return obj("id", num(t, "id"), "name", str(t, "name"), "slug", str(t, "slug"), "is_topic", flag(t, "topic"));
    }

    /** TopicContent: the topic (for a smart-topic tag) and the first ten articles, a pinned `id` first. */
    private JsonObject topic(Req r, JsonObject tag) {
        List<JsonObject> list = new ArrayList<>(tagged(tag));
        JsonObject pinned = r.param("id") == null ? null : findArticle(Long.parseLong(r.param("id").trim()));
        if (pinned != null) {
            list.remove(pinned);
            list.add(0, pinned);
        }
        JsonObject out = obj("articles", flat(list.subList(0, Math.min(10, list.size()))));
        JsonObject topics = data.getAsJsonObject("topics");
        if (flag(tag, "topic") && topics.has(str(tag, "slug"))) out.add("topic", topics.get(str(tag, "slug")));
        return out;
    }

    /** Matches every word of q in title, description or body; with autocorrect, a misspelt query is corrected. */
    private Reply search(Req r, boolean autocorrect) {
        String q = r.param("q") == null ? "" : r.param("q").trim(), corrected = "";
        int count = StandInServer.num(r.param("count"), 10), page = Math.max(1, StandInServer.num(r.param("page"), 1));
        List<JsonObject> found = find(q);
        if (autocorrect && found.isEmpty() && !q.isEmpty()) {
            String c = correct(q);
            if (c != null && !find(c).isEmpty()) {
                corrected = c;
                found = find(c);
            }
        }
        JsonArray list = flat(found.subList(Math.min(found.size(), (page - 1) * count), Math.min(found.size(), page * count)));
        if (!autocorrect) return ok(list);
        JsonArray suggestions = new JsonArray();
        if (!corrected.isEmpty()) suggestions.add(corrected);
        return ok(obj("articles", list, "autocorrect", suggestions, "actualKeywords", corrected, "sites", data.get("sites")));
    }

    private List<JsonObject> find(String q) {
        List<JsonObject> out = new ArrayList<>();
        List<String> words = words(q);
        for (JsonObject a : articles) {
            boolean all = !words.isEmpty();
            for (String w : words) all &= text(a).contains(w);
            if (all) out.add(a);
        }
        return out;
    }

    /** Replaces each query word found in no article by the closest title or tag word (edit distance ≤ 2, ≤ 1 if short). */
    private String correct(String q) {
        Set<String> vocabulary = new TreeSet<>();
        StringBuilder all = new StringBuilder();
        for (JsonObject a : articles) {
            vocabulary.addAll(words(str(a, "title")));
            all.append(text(a)).append(' ');
        }
        for (JsonObject t : tags.values()) vocabulary.addAll(words(str(t, "name")));
        List<String> out = new ArrayList<>();
        boolean changed = false;
        for (String w : words(q)) {
            String best = w;
            int limit = all.indexOf(w) >= 0 ? 0 : w.length() < 5 ? 2 : 3;
            for (String v : vocabulary) {
                int d = distance(w, v);
                if (v.length() > 2 && d < limit) {
                    limit = d;
                    best = v;
                }
            }
            changed |= !best.equals(w);
            out.add(best);
        }
        return changed ? String.join(" ", out) : null;
    }

    /** Edit distance counting a swap of two neighbouring letters as one edit. */
    private static int distance(String a, String b) {
        int[][] d = new int[a.length() + 1][b.length() + 1];
        for (int i = 0; i <= a.length(); i++) {
            for (int j = 0; j <= b.length(); j++) {
                if (i == 0 || j == 0) {
                    d[i][j] = i + j;
                    continue;
                }
                d[i][j] = Math.min(Math.min(d[i - 1][j] + 1, d[i][j - 1] + 1), d[i - 1][j - 1] + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1));
                if (i > 1 && j > 1 && a.charAt(i - 1) == b.charAt(j - 2) && a.charAt(i - 2) == b.charAt(j - 1)) d[i][j] = Math.min(d[i][j], d[i - 2][j - 2] + 1);
            }
        }
        return d[a.length()][b.length()];
    }

    private JsonArray liveList() {
        JsonArray out = new JsonArray();
        for (JsonElement l : data.getAsJsonArray("liveStreams")) {
            long id = num(l, "id");
            out.add(obj("id", id, "title", str(l, "title"), "shortdesc", str(l, "shortdesc"), "publish_date", at(l, "startMinutes", 1),
                    "end_date", at(l, "endMinutes", 1), "stream_url", base + "/media/hls/live-" + id + "/master.m3u8",
                    "imageUrl", base + "/media/img/live-" + id + ".png", "logged_in_required", flag(l, "loginRequired"),
                    "payment_required", flag(l, "paymentRequired")));
        }
        return out;
    }

    private JsonArray tvList() {
        JsonArray out = new JsonArray();
        for (JsonElement t : data.getAsJsonArray("tvStreams")) {
            String slug = str(t, "slug");
            out.add(obj("id", num(t, "id"), "name", str(t, "name"), "slug", slug, "url", base + "/media/hls/tv-" + slug + "/master.m3u8",
                    "logo", base + "/media/img/tv-" + slug + ".png?w=160&h=90", "created_at", "2017-01-01 00:00:00",
                    "updated_at", "2017-01-01 00:00:00"));
        }
        return out;
    }

    // ---------------------------------------------------------------- comments, users, devices

    private JsonObject addComment(long articleId, JsonObject user, String content, long createdAtSeconds) {
        JsonObject c = obj("id", nextId++, "articleId", articleId, "content", content, "createdAt", createdAtSeconds, "user", profile(user));
        if (!comments.containsKey(articleId)) comments.put(articleId, new ArrayList<JsonObject>());
        comments.get(articleId).add(c);
        return c;
    }

    private JsonArray commentList(JsonObject article) {
        List<JsonObject> list = new ArrayList<>(comments.containsKey(num(article, "id")) ? comments.get(num(article, "id")) : new ArrayList<JsonObject>());
        Collections.sort(list, (x, y) -> num(x, "createdAt") != num(y, "createdAt")
                ? Long.compare(num(y, "createdAt"), num(x, "createdAt")) : Long.compare(num(y, "id"), num(x, "id")));
        JsonArray out = new JsonArray();
        for (JsonObject c : list) out.add(c);
        return out;
    }

    private Reply postComment(Req r, long articleId) {
        JsonObject user = auth(r);
        article(articleId);
        String content = r.param("content") == null ? "" : r.param("content").trim();
        if (content.isEmpty()) throw new Fail(422, obj("error", "content_required"));
        return ok(addComment(articleId, user, content, System.currentTimeMillis() / 1000));
    }

    JsonObject findUser(String name) {
        for (JsonObject u : users) if (name != null && (name.trim().equalsIgnoreCase(str(u, "username")) || name.trim().equalsIgnoreCase(str(u, "email")))) return u;
        return null;
    }

    private JsonObject userById(long id) {
        for (JsonObject u : users) if (num(u, "id") == id) return u;
        throw fail(404, "user_not_found");
    }

    /** ProfileApiResponse: id, name, username, email, fullName, shortBio, phone, avatar, cover. */
    private JsonObject profile(JsonObject u) {
        long id = num(u, "id");
        String avatar = u.has("avatarUrl") ? str(u, "avatarUrl") : base + "/media/img/avatar-" + id + ".png?w=200&h=200";
        String cover = u.has("coverUrl") ? str(u, "coverUrl") : base + "/media/img/cover-" + id + ".png?w=1080&h=400";
        return obj("id", id, "name", str(u, "fullName"), "username", str(u, "username"), "email", str(u, "email"),
                "fullName", str(u, "fullName"), "shortBio", str(u, "shortBio"), "phone", str(u, "phone"),
                "avatar", obj("original", avatar, "thumbnail", avatar), "cover", obj("big", cover, "medium", cover, "thumbnail", cover));
    }

    /** A JWT-shaped token header.payload.signature; the payload is the user (id, username, avatar, sub, iss, iat, exp, nbf, jti). */
    String issue(JsonObject u) {
        if (u == null) throw new IllegalArgumentException("no such user");
        long id = num(u, "id"), now = System.currentTimeMillis() / 1000;
        // JWT defines iat, exp and nbf as numeric dates in seconds, but here they are written as
        // JSON strings; exp lies thirty days ahead, yet auth() checks only whether the token is
        // present in tokens and never reads exp.
        JsonObject payload = obj("id", id, "username", str(u, "username"), "avatar", profile(u).get("avatar"), "sub", id,
                "iss", base + "/publishing/api/users/authenticate", "iat", "" + now, "exp", "" + (now + 30 * 86400),
                "nbf", "" + now, "jti", UUID.randomUUID().toString().replace("-", ""));
        String head = Base64.getUrlEncoder().withoutPadding().encodeToString(obj("alg", "HS256", "typ", "JWT").toString().getBytes(UTF_8));
        String body = head + "." + encode(payload);
        String token = body + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(sha256("stand-in:" + body));
        tokens.put(token, id);
        return token;
    }

    /** A JWT segment: base64url of the JSON, without padding. */
    private static String encode(JsonObject json) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(json.toString().getBytes(UTF_8));
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String tokenOf(Req r) {
        String token = r.header("Authorization");
        if (token != null) token = token.replaceFirst("(?i)^Bearer\\s+", "").trim();
        return token == null || token.isEmpty() ? r.param("token") : token;
    }

    /** The user of the request's token: none → 400 token_not_provided, unknown → 401 token_expired. */
    private JsonObject auth(Req r) {
        String token = tokenOf(r);
        if (token == null || token.trim().isEmpty()) throw fail(400, "token_not_provided");
        Long id = tokens.get(token.trim());
        if (id == null) throw fail(401, "token_expired");
        return userById(id);
    }

    private Reply login(Req r) {
        JsonObject u = findUser(r.param("username"));
        if (u == null || !str(u, "password").equals(r.param("password"))) throw fail(401, "invalid_credentials");
        return ok(obj("token", issue(u), "registerFrom", str(u, "registerFrom")));
    }

    /** Any non-empty Facebook uid + access_token or Google id_token logs in, creating the account on first use. */
    private Reply social(Req r, String provider) {
        boolean facebook = provider.equals("facebook");
        String token = r.param(facebook ? "access_token" : "id_token"), key = facebook ? r.param("uid") : token;
        if (token == null || token.trim().isEmpty() || key == null || key.trim().isEmpty()) throw fail(401, "invalid_credentials");
        String email = null;
        String[] parts = token.split("\\.");
        if (!facebook && parts.length == 3) {
            try {
                email = str(new JsonParser().parse(new String(Base64.getDecoder().decode(parts[1].replace('-', '+').replace('_', '/')), UTF_8)), "email");
            } catch (RuntimeException notJwt) {
                email = null;
            }
        }
        JsonObject user = null;
        for (JsonObject u : users) if (key.equals(str(u, provider + "Id")) || email != null && email.equalsIgnoreCase(str(u, "email"))) user = u;
        if (user == null) {
            long id = nextUserId();
            String name = (facebook ? "Facebook" : "Google") + " User " + id;
            user = obj("id", id, "username", provider + "_" + id, "password", UUID.randomUUID().toString(), "fullName", name,
                    "email", email != null ? email : provider + id + "@" + provider + ".example", "shortBio", "", "phone", "",
                    "registerFrom", provider);
            users.add(user);
        }
        user.addProperty(provider + "Id", key);
        return ok(obj("token", issue(user), "registerFrom", str(user, "registerFrom")));
    }

    private long nextUserId() {
        long max = 0;
        for (JsonObject u : users) max = Math.max(max, num(u, "id"));
        return max + 1;
    }

    /** Form full_name, username, email, password; field errors → 422 RegisterApiResponse {error, errorFields}. */
    private Reply register(Req r) {
        String fullName = trim(r.param("full_name")), username = trim(r.param("username")), email = trim(r.param("email"));
        String password = r.param("password") == null ? "" : r.param("password");
        JsonObject errors = new JsonObject();
        if (fullName.isEmpty()) error(errors, "fullName", "Nama lengkap harus diisi");
        if (username.isEmpty()) error(errors, "username", "Username harus diisi");
        else if (!username.matches("\\w{3,30}")) error(errors, "username", "Username hanya boleh berisi huruf, angka dan garis bawah (3-30)");
        else if (findUser(username) != null) error(errors, "username", "Username sudah dipakai");
        if (email.isEmpty()) error(errors, "email", "Email harus diisi");
        else if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) error(errors, "email", "Format email tidak valid");
        else if (findUser(email) != null) error(errors, "email", "Email sudah terdaftar");
        if (password.isEmpty()) error(errors, "password", "Password harus diisi");
        else if (password.length() < 7) error(errors, "password", "Password minimal 7 karakter");
        if (errors.size() > 0) throw new Fail(422, obj("error", "Data yang Anda isi tidak valid", "errorFields", errors));
        JsonObject user = obj("id", nextUserId(), "username", username, "password", password, "fullName", fullName, "email", email,
                "shortBio", "", "phone", "", "registerFrom", "email");
        users.add(user);
        return ok(obj("token", issue(user), "registerFrom", "email"));
    }

    /** Multipart full_name, short_bio, phone, avatar, background (absent parts stay as they are). */
    private Reply editProfile(Req r) {
        JsonObject user = auth(r);
        String fullName = r.param("full_name"), shortBio = r.param("short_bio"), phone = r.param("phone");
        Part avatar = r.parts.get("avatar"), cover = r.parts.get("background");
        JsonObject errors = new JsonObject();
        if (fullName != null && fullName.trim().isEmpty()) error(errors, "fullName", "Nama lengkap harus diisi");
        if (phone != null && !phone.trim().matches("[0-9+\\- ]{0,20}")) error(errors, "phone", "Nomor telepon tidak valid");
        if (shortBio != null && shortBio.length() > 160) error(errors, "shortBio", "Bio maksimal 160 karakter");
        if (avatar != null && !imageType(avatar.data).startsWith("image/")) error(errors, "avatar", "Avatar harus berupa gambar");
        if (cover != null && !imageType(cover.data).startsWith("image/")) error(errors, "cover", "Sampul harus berupa gambar");
        if (errors.size() > 0) {
            throw new Fail(422, obj("message", "Data yang Anda isi tidak valid", "error", "Data yang Anda isi tidak valid", "errorFields", errors));
        }
        if (fullName != null) user.addProperty("fullName", fullName.trim());
        if (shortBio != null) user.addProperty("shortBio", shortBio.trim());
        if (phone != null) user.addProperty("phone", phone.trim());
        if (avatar != null) user.addProperty("avatarUrl", upload(user, "avatar", avatar));
        if (cover != null) user.addProperty("coverUrl", upload(user, "cover", cover));
        JsonObject out = profile(user);
        out.addProperty("token", tokenOf(r).trim());
        out.addProperty("message", "Profil berhasil diperbarui");
        return ok(out);
    }

    private String upload(JsonObject user, String kind, Part part) {
        String name = num(user, "id") + "-" + kind + "-" + nextId++ + "." + imageType(part.data).substring(6);
        uploads.put(name, part);
        return base + "/media/uploads/" + name;
    }

    static String imageType(byte[] b) {
        String head = new String(b, 0, Math.min(12, b.length), java.nio.charset.StandardCharsets.ISO_8859_1);
        if (head.startsWith("\u0089PNG")) return "image/png";
        if (head.startsWith("\u00ff\u00d8")) return "image/jpeg";
        if (head.startsWith("GIF8")) return "image/gif";
        if (head.startsWith("RIFF") && head.endsWith("WEBP")) return "image/webp";
        return "application/octet-stream";
    }

    /** Form current_password, new_password (7+ characters); errors → 422 with errorFields. */
    private Reply password(Req r) {
        JsonObject user = auth(r);
        String current = r.param("current_password"), fresh = r.param("new_password");
        JsonObject errors = new JsonObject();
        if (!str(user, "password").equals(current)) error(errors, "currentPassword", "Password lama salah");
        if (fresh == null || fresh.length() < 7) error(errors, "newPassword", "Password baru minimal 7 karakter");
        if (errors.size() > 0) throw new Fail(422, obj("error", "Password tidak dapat diubah", "errorFields", errors));
        user.addProperty("password", fresh);
        JsonObject out = profile(user);
        out.addProperty("message", "Password berhasil diubah");
        return ok(out);
    }

    /** Registers (or with the unregister path removes) a push token; old_registration_id is replaced. */
    private Reply device(Req r, boolean add) {
        String id = r.param("registration_id"), old = r.param("old_registration_id");
        if (id == null || id.trim().isEmpty()) throw new Fail(422, obj("status", 422, "message", "registration_id is required"));
        for (Iterator<Map<String, String>> it = devices.iterator(); it.hasNext(); ) {
            String known = it.next().get("registration_id");
            if (known.equals(id) || known.equals(old)) it.remove();
        }
        if (!add) return ok(obj("status", 200, "message", "Device unregistered"));
        Map<String, String> device = new LinkedHashMap<>();
        device.put("registration_id", id);
        if (old != null) device.put("old_registration_id", old);
        device.put("app_version_code", r.param("app_version_code"));
        String token = tokenOf(r);
        if (token != null && tokens.containsKey(token.trim())) device.put("user", str(userById(tokens.get(token.trim())), "username"));
        devices.add(device);
        return ok(obj("status", 201, "message", "Device registered"));
    }

    // ---------------------------------------------------------------- video API, release files, Instagram

    /** /api/videos/{id}, /api/livestreamings/{id}/detail, /api/clips?video_ids[]=… */
    Reply video(Req r) {
        Matcher m;
        if (r.method.equals("GET") && (m = match("/api/videos/(\\d+)", r.sub)) != null) {
            JsonObject v = videoById(id(m));
            long id = num(v, "id");
            return ok(obj("videos", array(obj("id", id, "title", str(v, "title"), "publishedAt", at(v, "ageMinutes", -1),
                    "duration", num(v, "duration"), "imageUrlMedium", base + "/media/img/video-" + id + ".png")), "clips", array(clip(v))));
        }
        if (r.method.equals("GET") && (m = match("/api/livestreamings/(\\d+)/detail", r.sub)) != null) {
            for (JsonElement l : data.getAsJsonArray("liveStreams")) {
                if (num(l, "id") != id(m)) continue;
                return ok(obj("livestreamings", array(obj("id", id(m), "title", str(l, "title"),
                        "stream_url", base + "/media/hls/live-" + id(m) + "/master.m3u8", "start_time", iso(at(l, "startMinutes", 1)),
                        "end_time", iso(at(l, "endMinutes", 1)), "app_image_url", base + "/media/img/live-" + id(m) + ".png"))));
            }
            throw fail(404, "not_found");
        }
        if (r.method.equals("GET") && r.sub.equals("/api/clips")) {
            JsonArray clips = new JsonArray();
            for (String id : r.params("video_ids[]")) {
                for (JsonElement v : data.getAsJsonArray("videos")) if (String.valueOf(num(v, "id")).equals(id.trim())) clips.add(clip(v.getAsJsonObject()));
            }
            return ok(obj("clips", clips));
        }
        throw fail(404, "not_found");
    }

    private JsonObject clip(JsonObject v) {
        long id = num(v, "id");
        String hls = base + "/media/hls/video-" + id + "/master.m3u8";
        return obj("id", id * 10 + 1, "videoId", id, "hlsUrl", hls, "position", 0, "startTime", 0, "endTime", num(v, "duration"),
                "url", hls, "order", 0);
    }

    private JsonObject videoById(long id) {
        for (JsonElement v : data.getAsJsonArray("videos")) if (num(v, "id") == id) return v.getAsJsonObject();
        throw fail(404, "video_not_found");
    }

    /** Seconds of the video behind an HLS key "video-ID"; 12 for other keys. */
    int videoDuration(String key) {
        for (JsonElement v : data.getAsJsonArray("videos")) if (key.equals("video-" + num(v, "id"))) return (int) num(v, "duration");
        return 12;
    }

    Reply releases(Req r) {
        if (r.method.equals("GET") && r.sub.equals("/android.json")) return ok(data.get("version"));
        if (r.method.equals("GET") && r.sub.equals("/ads.json")) return ok(data.get("ads"));
        throw fail(404, "not_found");
    }

    /** GET /oembed/?url=https://www.instagram.com/p/ID/ → the embed (author_name, title, thumbnail_url, …). */
    Reply instagram(Req r) {
        if (!r.method.equals("GET") || !r.sub.startsWith("/oembed")) throw fail(404, "not_found");
        String url = r.param("url");
        if (url == null || url.trim().isEmpty()) throw fail(400, "url_required");
        String id = StandInServer.find(url, "/p/([^/?#]+)");
        if (id == null) throw fail(404, "no_media");
        JsonObject post = data.getAsJsonObject("instagram").has(id) ? data.getAsJsonObject("instagram").getAsJsonObject(id) : new JsonObject();
        String author = post.has("author_name") ? str(post, "author_name") : "instagram", title = post.has("title") ? str(post, "title") : "Instagram post " + id;
        return ok(obj("version", "1.0", "type", "rich", "provider_name", "Instagram", "provider_url", "https://www.instagram.com",
                "author_name", author, "author_url", "https://www.instagram.com/" + author, "title", title, "media_id", id,
                "thumbnail_url", base + "/media/img/ig-" + id + ".png?w=640&h=640", "thumbnail_width", 640, "thumbnail_height", 640,
                "width", 658, "html", "<blockquote class=\"instagram-media\"><a href=\"" + url + "\">" + title + "</a></blockquote>"));
    }

    // ---------------------------------------------------------------- look-ups and JSON helpers

    private JsonObject category(long id) {
        for (JsonObject c : categories) if (num(c, "id") == id) return c;
        throw fail(404, "category_not_found");
    }

    /** Articles of the category and its sub-categories (the home channel: all), newest first. */
    private List<JsonObject> inCategory(long id) {
        Set<Long> ids = new HashSet<>(Collections.singleton(num(category(id), "id")));
        for (int size = 0; size != ids.size(); ) {
            size = ids.size();
            for (JsonObject c : categories) if (ids.contains(num(c, "parentId"))) ids.add(num(c, "id"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : articles) if (ids.contains(num(a, "categoryId"))) out.add(a);
        return out;
    }

    private JsonObject findArticle(long id) {
        for (JsonObject a : articles) if (num(a, "id") == id) return a;
        return null;
    }

    private JsonObject article(long id) {
        JsonObject a = findArticle(id);
        if (a == null) throw fail(404, "article_not_found");
        return a;
    }

    private JsonObject tag(String slug) {
        if (!tags.containsKey(slug)) throw fail(404, "tag_not_found");
        return tags.get(slug);
    }

    private List<JsonObject> tagged(JsonObject tag) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : articles) if (strings(a, "tags").contains(str(tag, "slug"))) out.add(a);
        return out;
    }

    private static JsonArray people(JsonObject a, String key) {
        JsonArray out = new JsonArray();
        for (String name : strings(a, key)) out.add(obj("name", name, "fullName", name, "username", slug(name).replace('-', '_')));
        return out;
    }

    private static JsonElement nested(JsonArray list, boolean typed) { return typed ? list : new JsonPrimitive(list.toString()); }

    private String text(JsonObject a) {
        return (str(a, "title") + " " + str(a, "shortDescription") + " " + str(a, "content").replaceAll("<[^>]*>", " ")).toLowerCase(Locale.ROOT);
    }

    private static List<String> words(String s) {
        List<String> out = new ArrayList<>();
        for (String w : s.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) if (!w.isEmpty()) out.add(w);
        return out;
    }

    private static String slug(String s) { return s.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", ""); }

    private static void error(JsonObject errors, String field, String message) {
        if (!errors.has(field)) errors.add(field, new JsonArray());
        errors.getAsJsonArray(field).add(message);
    }

    private long at(JsonElement o, String minutesKey, int sign) { return start + sign * num(o, minutesKey) * 60000; }

    private static String iso(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Jakarta"));
        return format.format(new Date(millis));
    }

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    private static long id(Matcher m) { return Long.parseLong(m.group(1)); }

    private static String trim(String s) { return s == null ? "" : s.trim(); }

    private static Reply ok(JsonElement json) { return Reply.json(200, json); }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            o.add((String) keysAndValues[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    private static JsonArray array(JsonElement... items) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) out.add(e);
        return out;
    }

    private static String str(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static long num(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? 0 : v.getAsLong();
    }

    private static boolean flag(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v != null && !v.isJsonNull() && v.getAsBoolean();
    }

    private static List<String> strings(JsonElement o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement v = o.getAsJsonObject().get(key);
        if (v != null && v.isJsonArray()) for (JsonElement e : v.getAsJsonArray()) out.add(e.getAsString());
        return out;
    }
}
